/*
 * Implementers write applyItems; the default run forwards all three arguments to it unchanged.
 */
package session;

import java.util.List;

/** Gives a controller's items to the player; it is the session's PlayerTask. */
public interface PlayerItemsTask extends PlayerTask {
    void applyItems(PlayerWrapper player, ControllerInfo controller, List items);

    @Override
    default void run(PlayerWrapper player, ControllerInfo controller, List items) {
        applyItems(player, controller, items);
    }
}
