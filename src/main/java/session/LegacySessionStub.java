/*
 * Passes the media1 session up to SessionContext and keeps both it and the session; the
 * one-argument constructor leaves sessionCompat null, and that null also reaches the superclass.
 */
package session;

import compat.SessionCompat;

/**
 * The session's end of its legacy (media1) controllers (a SessionContext); sessionImpl is the session,
 * sessionCompat its media1 session. The code reads instanceCount only for class initialisation.
 */
public class LegacySessionStub extends SessionContext {
    public static int instanceCount;
    public final f0_2 sessionImpl;
    public final SessionCompat sessionCompat;

    public LegacySessionStub(f0_2 sessionImpl) {
        this(sessionImpl, null);
    }

    public LegacySessionStub(f0_2 sessionImpl, SessionCompat sessionCompat) {
        super(sessionCompat);
        this.sessionImpl = sessionImpl;
        this.sessionCompat = sessionCompat;
    }
}
