/*
 * An immutable pair; the array is stored as given, so later writes to that array change the
 * sample.
 */
package app.media;

/** One subtitle sample of a {@link SubtitleExtractor}: its time in microseconds and its bytes. */
public final class Sample {

    public final long timeUs;
    public final byte[] data;

    public Sample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
