// Stand-in for androidx.media's MediaDescriptionCompat; it is the project's ParcelableMediaDescription
// under the support library's name. `fromMediaDescription` copies a platform description.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

public class MediaDescriptionCompat extends compat.ParcelableMediaDescription {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle,
            CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        super(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, mediaUri);
    }

    /**
     * A null description throws NullPointerException here, while androidx.media's
     * fromMediaDescription returns null for it.
     */
    public static MediaDescriptionCompat fromMediaDescription(MediaDescription description) {
        return new MediaDescriptionCompat(description.getMediaId(), description.getTitle(),
                description.getSubtitle(), description.getDescription(), description.getIconBitmap(),
                description.getIconUri(), description.getExtras(), description.getMediaUri());
    }
}
