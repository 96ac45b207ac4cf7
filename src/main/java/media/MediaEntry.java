/*
 * Extends MediaItem so that a queue entry keeps its metadata as a typed MediaInfo field, which
 * spares callers a cast from the base type's metadata.
 */
package media;

import androidx.media3.common.MediaItem;
import common.RequestInfo;

/** A media item of a session's queue, with its metadata as a MediaInfo. */
public class MediaEntry extends MediaItem {
    public final MediaInfo metadata;

    public MediaEntry(String mediaId, MediaInfo metadata, RequestInfo requestMetadata) {
        super(mediaId, null, metadata, requestMetadata);
        this.metadata = metadata;
    }
}
