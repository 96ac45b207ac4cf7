/*
 * Subclass that adds a CREATOR and a mutable platformDescription field; the constructor only
 * forwards its eight arguments to the parent.
 */
package mediasession;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * The media description as read from a parcel (a_2 type 16); it is a compat.ParcelableMediaDescription,
 * and keeps the platform description that it was read from.
 */
public class ParcelableMediaDescription extends compat.ParcelableMediaDescription {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(16);
    /**
     * The constructor never sets this field, so it stays null until something assigns it.
     */
    public MediaDescription platformDescription;

    public ParcelableMediaDescription(String mediaId, CharSequence title, CharSequence subtitle,
            CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        super(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri);
    }
}
