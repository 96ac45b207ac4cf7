/*
 * Immutable value holding a track's MIME type and its size, stored as given with no checks on any
 * of them.
 */
package media;

/** A track's format: its MIME type and, for video, its size. */
public final class TrackFormat {
    public final String sampleMimeType;
    public final int width;
    public final int height;

    public TrackFormat(String sampleMimeType, int width, int height) {
        this.sampleMimeType = sampleMimeType;
        this.width = width;
        this.height = height;
    }
}
