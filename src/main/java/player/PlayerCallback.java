/*
 * Implementers receive every state update through onUpdate, one call per update.
 */
package player;

import state.StateUpdate;

/** Receives state updates. */
public interface PlayerCallback {

    void onUpdate(StateUpdate update);
}
