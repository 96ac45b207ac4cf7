/*
 * Takes a snapshot of a MetadataBuilder at construction: four of its values go to the
 * MediaMetadata superclass and the rest go into this class's final fields, so later assignments to
 * the builder do not change them. Only the references are copied, so the artwork byte array and
 * the extras Bundle are the builder's own objects.
 */
package common;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.RatingCompat;

import androidx.media3.common.MediaMetadata;
import collect.FixedList;

/** An item's metadata (media3's MediaMetadata), as its builder had it; the icon is the artwork. */
public class MediaMetadataInfo extends MediaMetadata {
    public final CharSequence displayTitle;
    public final CharSequence subtitle;
    public final Uri iconUri;
    public final RatingCompat userRating;
    public final byte[] artworkData;
    public final Integer artworkType;
    public final Integer folderType;
    public final Boolean playable;
    public final Boolean browsable;
    public final Integer mediaType;
    public final FixedList actionIds;
    public final Bundle extras;

    public MediaMetadataInfo(MetadataBuilder builder) {
        // The superclass gets title, artist, description and iconUri; iconUri is also kept in this
        // class's own field.
        super(builder.title, builder.artist, builder.description, builder.iconUri);
        displayTitle = builder.displayTitle;
        subtitle = builder.subtitle;
        iconUri = builder.iconUri;
        userRating = builder.userRating;
        artworkData = builder.artworkData;
        artworkType = builder.artworkType;
        folderType = builder.folderType;
        playable = builder.playable;
        browsable = builder.browsable;
        mediaType = builder.mediaType;
        actionIds = builder.actionIds;
        extras = builder.extras;
    }
}
