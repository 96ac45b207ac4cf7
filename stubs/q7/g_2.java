// Stand-in for the Cast framework's Session under its minified name: `b` is isConnected.
package q7;

import java.util.UUID;

public abstract class g_2 {
    public final String sessionId = UUID.randomUUID().toString();
    private boolean connected = true;

    public boolean b() {
        return connected;
    }

    /** The session ends: it is no longer connected. */
    public void end() {
        connected = false;
    }
}
