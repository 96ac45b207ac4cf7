/*
 * PlayerItemsTask supplies run by forwarding it to its own applyItems.
 */
package session;

import java.util.List;

/** Work that a controller's command does on the player with the controller's items. */
public interface PlayerTask {
    void run(PlayerWrapper player, ControllerInfo controller, List items);
}
