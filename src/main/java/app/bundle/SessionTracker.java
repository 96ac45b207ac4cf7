/*
 * Sessions are made lazily and kept for the tracker's life. Nothing here removes one, so a window
 * index returns the same Session object and id on every later call.
 */
package app.bundle;

import android.util.Base64;

import common.MediaTimeline;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import source.PeriodId;

/**
 * Keeps one playback session per timeline window. getOrAddSession gives the window's session, and
 * makes one, with a new random id, for a window that has none. `period` is the scratch period for
 * timeline lookups.
 */
public class SessionTracker {
    public final MediaTimeline.Period period = new MediaTimeline.Period();
    private final Map<Integer, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Session getOrAddSession(int windowIndex, PeriodId periodId) {
        Session session = sessions.get(windowIndex);
        if (session == null) {
            // 12 random bytes encode as a 16-character id: 96 bits at 6 bits per character, with
            // no padding because 12 is a multiple of 3. URL_SAFE uses - and _ in place of + and /,
            // and NO_WRAP leaves out the trailing newline.
            byte[] bytes = new byte[12];
            random.nextBytes(bytes);
            session = new Session(Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP), windowIndex);
            sessions.put(windowIndex, session);
        }
        return session;
    }

    /** A playback session: its id and its window. */
    public static final class Session {
        public final String id;
        public final int windowIndex;

        Session(String id, int windowIndex) {
            this.id = id;
            this.windowIndex = windowIndex;
        }
    }
}
