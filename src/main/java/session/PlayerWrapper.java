/*
 * The skips go through seekBy, which clamps the target into the item. availableCommands is
 * volatile, so a change made by the session is seen on other threads.
 */
package session;

import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;

/**
 * The session's player (media3-session's PlayerWrapper; it is o5.m1_2): skipForward and skipBack
 * seek 15 s on and 5 s back within the item, resume prepares an idle player or restarts an ended
 * one and plays, stop stops, replaceItems replaces the items. availableCommands are the player
 * commands that the session allows on it (all, until the session says otherwise).
 */
public class PlayerWrapper extends o5.m1_2 {
    private static final long TIME_UNSET = -9223372036854775807L;
    public volatile media.PlayerCommands availableCommands = media.PlayerCommands.ALL;

    public PlayerWrapper(ExoPlayer player) {
        super(player);
    }

    public void skipForward() {
        seekBy(15_000);
    }

    public void skipBack() {
        seekBy(-5_000);
    }

    public void resume() {
        // States 1 and 4 each get one extra call first; h follows in every state.
        if (player.getPlaybackState() == 1) {
            player.d();
        } else if (player.getPlaybackState() == 4) {
            player.e(0);
        }
        player.h();
    }

    public void stop() {
        player.stop();
    }

    public void replaceItems(List items) {
        t0(items);
    }

    public media.PlayerCommands getAvailableCommands() {
        return availableCommands;
    }

    public boolean isCommandAvailable(int command) {
        return availableCommands.codes.contains(command);
    }

    private void seekBy(long offsetMs) {
        long position = player.P0() + offsetMs;
        long duration = player.u0();
        // When duration equals TIME_UNSET only the lower clamp applies. For example, at 3 000 a
        // skip back of 5 000 lands on 0, and at 58 000 of 60 000 a skip forward of 15 000 lands on
        // 60 000.
        if (duration != TIME_UNSET) {
            position = Math.min(position, duration);
        }
        player.e(Math.max(position, 0));
    }
}
