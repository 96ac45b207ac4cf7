/*
 * d_run gets both the player and the key of the session it acts for.
 */
package session;

/** Runs a command on the player with items and a start position. */
public interface PlayerCommandTask {
    void d_run(PlayerWrapper player, SessionKey key);
}
