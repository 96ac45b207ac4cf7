// Stand-in for the Cast framework's SessionManager under its minified name: `d` the current session,
// `c` the current Cast session, `a`/`e` add and remove a listener for a session class. A test
// starts a session on a stand-in device with startSession, as the framework does when the user picks
// a device, and ends it with endCurrentSession; the listeners hear of both.
package q7;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.internal.auth.n_2;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 {
    public final Map<SessionManagerListener, Class> listeners = new LinkedHashMap<>();
    private g_2 current;

    public g_2 d() {
        n_2.c();
        return current;
    }

    public d_2 c() {
        n_2.c();
        return current instanceof d_2 ? (d_2) current : null;
    }

    public void a(SessionManagerListener listener, Class sessionClass) {
        n_2.c();
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        listeners.put(listener, sessionClass);
    }

    public void e(SessionManagerListener listener, Class sessionClass) {
        n_2.c();
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    public d_2 startSession(CastDevice device) {
        endCurrentSession(true);
        d_2 session = new d_2(device);
        current = session;
        for (Map.Entry<SessionManagerListener, Class> entry : new LinkedHashMap<>(listeners).entrySet()) {
            if (entry.getValue().isInstance(session)) {
                // Only onSessionStarted is called here; the framework's manager calls
                // onSessionStarting before it.
                entry.getKey().onSessionStarted(session, session.sessionId);
            }
        }
        return session;
    }

    public void endCurrentSession(boolean stopCasting) {
        g_2 session = current;
        if (session == null) {
            return;
        }
        current = null;
        session.end();
        for (Map.Entry<SessionManagerListener, Class> entry : new LinkedHashMap<>(listeners).entrySet()) {
            if (entry.getValue().isInstance(session)) {
                // Only onSessionEnded is called, always with error 0; the framework's manager
                // calls onSessionEnding first.
                entry.getKey().onSessionEnded(session, 0);
            }
        }
    }
}
