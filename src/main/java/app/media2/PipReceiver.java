/*
 * Builds its base receiver around a new PipController for the given callback, and setPlayer simply
 * forwards to the inherited attachPlayer.
 */
package app.media2;

/** The picture-in-picture control receiver as the plugin registers it. */
public final class PipReceiver extends PipMediaControlReceiver {

    public PipReceiver(PipActionCallback callback) {
        super(new PipController(callback));
    }

    public void setPlayer(PlayerWrapper player) {
        attachPlayer(player);
    }
}
