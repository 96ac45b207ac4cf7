/*
 * run passes the key's tokens, version and timestamp, in that order, to player.setMediaItems; it
 * keeps no state and adds no checks.
 */
package control;

import session.PlayerWrapper;
import session.SessionKey;

/** Sets the player's items from a start index and position; an unset index (-1) starts at the beginning. */
public final class CommandRunner {

    private CommandRunner() {
    }

    public static void run(PlayerWrapper player, SessionKey key) {
        player.setMediaItems(key.tokens, key.version, key.timestamp);
    }
}
