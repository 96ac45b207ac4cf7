/*
 * Callers set the public fields, then build passes them unchanged to a new MediaItem; unset
 * metadata fields go through as null.
 */
package common;

import androidx.media3.common.MediaItem;

/** Builds a media item (media3's MediaItem) from its id, request metadata and metadata. */
public class MediaItemBuilder {
    public String mediaId = "";
    public RequestInfo requestMetadata;
    public MediaMetadataInfo mediaMetadata;

    public MediaItem build() {
        return new MediaItem(mediaId, null, mediaMetadata, requestMetadata);
    }
}
