// Stand-in for media3's MediaSessionImpl under its minified name, built by its SessionHolder with
// the session's id, player and callback. `m` tells whether it is released; release frees its id.
package session;

import android.content.Context;
import android.os.Bundle;

public class f0_2 implements ControllerCallback {
    public final String id;
    public final m1_2 playerWrapper;
    public final l9.e_2 callback;
    private volatile boolean released;

    public f0_2(SessionHolder holder, Context context, String id, v2.z0_2 player, t9.v1_2 customLayout,
            t9.v1_2 mediaButtonPreferences, t9.v1_2 commandButtons, l9.e_2 callback, Bundle tokenExtras,
            Bundle sessionExtras, y2.f_2 bitmapLoader, boolean playIfSuppressed, boolean periodicUpdates) {
        this.id = id;
        this.playerWrapper = new m1_2(player);
        this.callback = callback;
    }

    public boolean m() {
        return released;
    }

    public void release() {
        synchronized (SessionHolder.LOCK) {
            released = true;
            SessionHolder.sessions.remove(id);
        }
    }
}
