/*
 * Registers each holder in a process-wide map under its id before creating the f0_2 session it
 * owns, so two holders cannot share an id.
 */
package session;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.util.BitmapLoader;
import java.util.HashMap;

import t9.v1_2;

public class SessionHolder {
    /**
     * Maps session id to holder. Nothing here removes entries; an id stays taken until its
     * session is released (f0_2.release).
     */
    public static final HashMap sessions;
    public static final Object LOCK;
    public final f0_2 session;

    static {
        sessions = new HashMap();
        LOCK = new Object();
    }

    public SessionHolder(Context context, String id, Player player, v1_2 customLayout, v1_2 mediaButtonPreferences, v1_2 commandButtons, l9.e_2 callback, Bundle tokenExtras, Bundle sessionExtras, BitmapLoader bitmapLoader, boolean playIfSuppressed, boolean periodicUpdates) {
        // The check and the put happen under LOCK, so two threads using the same id cannot both
        // register. The second one gets IllegalStateException before any session is built.
        synchronized (SessionHolder.LOCK) {
            if (sessions.containsKey(id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            else {
                sessions.put(id, this);
            }
        }
        // The map entry is added before f0_2 is constructed, so if that constructor throws, the id
        // stays taken.
        this.session = new f0_2(this, context, id, player, customLayout, mediaButtonPreferences, commandButtons, callback, tokenExtras, sessionExtras, bitmapLoader, playIfSuppressed, periodicUpdates);
    }
}
