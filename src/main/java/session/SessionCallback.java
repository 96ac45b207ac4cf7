package session;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Told of sessions as they are configured: isConfigured says whether the last report for a session
 * was that it is configured; release forgets every session.
 */
public class SessionCallback {
    private final Set<Session> configured = ConcurrentHashMap.newKeySet();

    public boolean isConfigured(Session session) {
        return configured.contains(session);
    }

    public void onSessionConfigured(Session session, boolean isConfigured) {
        if (isConfigured) {
            configured.add(session);
        } else {
            configured.remove(session);
        }
    }

    public void release() {
        configured.clear();
    }
}
