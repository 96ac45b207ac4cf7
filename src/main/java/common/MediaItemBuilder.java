package common;

/** Builds a media item (media3's MediaItem, v2.j0_2) from its id, request metadata and metadata. */
public class MediaItemBuilder {
    public String mediaId = "";
    public RequestInfo requestMetadata;
    public MediaMetadataInfo mediaMetadata;

    public v2.j0_2 build() {
        return new v2.j0_2(mediaId, null, mediaMetadata, requestMetadata);
    }
}
