/*
 * Holds eight final description fields and gives them to the ParcelValue base through values().
 * writeToParcel writes no layout of its own: it builds a platform MediaDescription from the same
 * fields and lets that object write itself. The bytes in the parcel are therefore exactly the
 * platform's format, and any change to the fields has to be made both here and in values().
 */
package compat;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/**
 * A media item's description for legacy controllers. In a parcel it is the platform
 * MediaDescription, media URI included; read back it is a mediasession.ParcelableMediaDescription.
 */
public class ParcelableMediaDescription extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(16);
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap iconBitmap;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;

    public ParcelableMediaDescription(String mediaId, CharSequence title, CharSequence subtitle,
            CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    @Override
    protected Object[] values() {
        // Lists every field in the order of the constructor's parameters; a field left out here is
        // also left out of whatever ParcelValue does with these values.
        return new Object[] {mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new platform description is built on every call; setMediaUri exists on the platform
        // builder from API 23 on, so this write needs at least that level.
        new MediaDescription.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle)
                .setDescription(description).setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras)
                .setMediaUri(mediaUri).build().writeToParcel(dest, flags);
    }
}
