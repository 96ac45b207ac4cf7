// Stand-in for media3's MediaSessionStub.MediaItemPlayerTask under its minified name: `j` applies a
// controller's media items to the session's player.
package session;

import java.util.List;

public interface f1_2 {

    void j(m1_2 player, ControllerInfo controller, List items);
}
