// Stand-in for media3-session's MediaSessionImpl under its minified name: `t` its player, `e` its
// callback, `m` whether it is released; release frees the session's id. `o` adds a controller's items
// as given (the default callback), `v` gives the controller as the callback sees it; `addItems` is a
// legacy controller's add, handed on to `o`. Built by its SessionHolder, it wraps the stand-in
// player (ExoPlayer).
package session;

import android.content.Context;
import android.os.Bundle;
import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;

public class f0_2 implements ControllerCallback {
    public final Object e;
    public final o5.m1_2 t;
    public final String id;
    private volatile boolean released;

    public f0_2(o5.m1_2 player, Object callback) {
        this(player, callback, null);
    }

    private f0_2(o5.m1_2 player, Object callback, String id) {
        t = player;
        e = callback;
        this.id = id;
    }

    public f0_2(SessionHolder holder, Context context, String id, Player player, t9.v1_2 customLayout,
            t9.v1_2 mediaButtonPreferences, t9.v1_2 commandButtons, l9.e_2 callback, Bundle tokenExtras,
            Bundle sessionExtras, BitmapLoader bitmapLoader, boolean playIfSuppressed, boolean periodicUpdates) {
        // Every argument but the player, callback and id is ignored, and a player that is not an
        // ExoPlayer makes this cast throw.
        this(new o5.m1_2((ExoPlayer) player), callback, id);
    }

    public boolean m() {
        return released;
    }

    public void release() {
        synchronized (SessionHolder.LOCK) {
            released = true;
            if (id != null) {
                SessionHolder.sessions.remove(id);
            }
        }
    }

    public x9.u_2 o(o5.u_2 controller, List items) {
        return new x9.s_2(t9.r0_2.w(items));
    }

    public x9.u_2 addItems(ControllerInfo controller, List items) {
        return o(controller, items);
    }

    public o5.u_2 v(o5.u_2 controller) {
        return controller;
    }
}
