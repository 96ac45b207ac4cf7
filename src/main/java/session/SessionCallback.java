/*
 * Keeps a concurrent set of the capture sessions whose last report said they were configured. When
 * built with a media session, it also rebuilds that session's player info whenever the player's
 * playing flag or playback state changes.
 */
package session;

import androidx.media3.common.Player;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Told of sessions as they are configured: isConfigured says whether the last report for a session
 * was that it is configured; release forgets every session. Built for a media session and its player,
 * it is that player's listener: the session's player info follows the player.
 */
public class SessionCallback implements Player.Listener {
    /**
     * This is a concurrent key set, so reports and queries may arrive on different threads.
     */
    private final Set<Session> configured = ConcurrentHashMap.newKeySet();
    private final SessionImpl session;

    public SessionCallback() {
        this(null, null);
    }

    public SessionCallback(SessionImpl session, SessionPlayer player) {
        this.session = session;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The whole state is rebuilt from the player rather than from the argument, so both of its
        // fields stay current.
        session.playerInfo = session.createState();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        session.playerInfo = session.createState();
    }

    public boolean isConfigured(Session session) {
        return configured.contains(session);
    }

    /**
     * Repeated reports change nothing: adding a session twice, or removing one that is absent,
     * leaves the set as it was.
     */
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
