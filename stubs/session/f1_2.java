// Stand-in for media3-session's PlayerItemsTask (items of a controller for the player) under its
// minified name.
package session;

import java.util.List;

public interface f1_2 {

    void j(m1_2 player, o5.u_2 controller, List items);
}
