/*
 * Boxed fields start null; the instance position query sets both or replies with an error.
 */
package app.media2;

/** A player's position and buffered position in milliseconds. */
public final class PlaybackPositionMessage {
    public Long playPosition;
    public Long bufferPosition;
}
