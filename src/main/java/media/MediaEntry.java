package media;

import common.RequestInfo;

/** A media item (v2.j0_2) of a session's queue, with its metadata as a MediaInfo. */
public class MediaEntry extends v2.j0_2 {
    public final MediaInfo metadata;

    public MediaEntry(String mediaId, MediaInfo metadata, RequestInfo requestMetadata) {
        super(mediaId, null, metadata, requestMetadata);
        this.metadata = metadata;
    }
}
