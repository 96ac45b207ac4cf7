/*
 * An immutable pair of the playing flag and the playback state code, both fixed at construction.
 */
package session;

/** What a session tells its controllers of its player: whether it is playing, and its playback state. */
public class SessionState {
    public final boolean playing;
    public final int playbackState;

    public SessionState(boolean playing, int playbackState) {
        this.playing = playing;
        this.playbackState = playbackState;
    }
}
