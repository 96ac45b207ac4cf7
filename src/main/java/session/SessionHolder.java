package session;

import android.content.Context;
import android.os.Bundle;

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

    public SessionHolder(Context context, String s, v2.z0_2 playerInstance, v1_2 handler, v1_2 handler2, v1_2 handler3, l9.e_2 player, Bundle bundle, Bundle bundle2, y2.f_2 mediaItemProvider, boolean b1, boolean b2) {
        // The check and the insert share one lock, so two holders with the same id cannot both
        // register.
        synchronized (SessionHolder.LOCK) {
            if (sessions.containsKey(s)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + s);
            }
            else {
                // The holder is registered before its session is built. If the f0_2 constructor
                // throws, the id remains in the map.
                sessions.put(s, this);
            }
        }
        this.session = new f0_2(this, context, s, playerInstance, handler, handler2, handler3, player, bundle, bundle2, mediaItemProvider, b1, b2);
    }
}
