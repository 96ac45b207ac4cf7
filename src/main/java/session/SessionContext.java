/*
 * Pairs the media1 session with a line whose player is replaced by connect. The line is created
 * with the context and never replaced.
 */
package session;

import android.os.RemoteException;

import compat.SessionCompat;

/**
 * A session's media1 side (media3's MediaSessionLegacyStub; LegacySessionStub is one): the media1
 * session (compatHolder) and the line to its media1 controllers (stub), which follow the player that
 * connect gives them.
 */
public class SessionContext {
    public final SessionCompat compatHolder;
    public final Line stub = new Line();

    public SessionContext(SessionCompat compatHolder) {
        this.compatHolder = compatHolder;
    }

    /** The line to the media1 controllers: player is the one they follow. */
    public static class Line {
        /**
         * The field is volatile, so a player set by connect on one thread is seen by readers on
         * other threads.
         */
        public volatile SessionPlayer player;

        /**
         * Only newPlayer is kept; sequence and oldPlayer are not read.
         */
        public void connect(int sequence, Object oldPlayer, SessionPlayer newPlayer) throws RemoteException {
            player = newPlayer;
        }
    }
}
