/*
 * Adds nothing to SessionState; playing and playbackState pass straight through.
 */
package session;

/** What the session last told its controllers of its player (media3's PlayerInfo). */
public class PlayerState extends SessionState {

    public PlayerState(boolean playing, int playbackState) {
        super(playing, playbackState);
    }
}
