/*
 * Each call pairs the new session state with the key it belongs to.
 */
package session;

/** A controller's line for player updates. */
public interface ControllerNotifier {

    void onUpdate(SessionState playerInfo, SessionKey key);
}
