package session;

import java.util.List;

/** Gives a controller's items to the player. */
public interface PlayerItemsTask {
    void applyItems(PlayerWrapper player, ControllerInfo controller, List items);
}
