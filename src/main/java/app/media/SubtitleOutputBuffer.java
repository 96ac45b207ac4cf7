/*
 * Subclasses supply h; i resets timeUs to 0 and subtitle to null, so a reused buffer holds nothing
 * from its last use.
 */
package app.media;

/**
 * A decoder's output buffer holding one decoded subtitle. {@link #h()} hands it back to its owner;
 * {@link #i()} empties it.
 */
public abstract class SubtitleOutputBuffer {

    public long timeUs;
    public Subtitle subtitle;

    /** Releases the buffer back to its owner. */
    public abstract void h();

    /** Clears the buffer. */
    public void i() {
        timeUs = 0;
        subtitle = null;
    }
}
