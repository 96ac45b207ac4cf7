/*
 * Immutable pair of a media id and an untyped value, both set at construction.
 */
package codec;

/** A media item to add; value is where it plays from, null when that is not known. */
public final class TrackResult {
    public final String mediaId;
    public final Object value;

    public TrackResult(String mediaId, Object value) {
        this.mediaId = mediaId;
        this.value = value;
    }
}
