package session;

/** The session's end of its legacy (media1) controllers; sessionImpl is the session. The code reads instanceCount only for class initialisation. */
public class LegacySessionStub {
    public static int instanceCount;
    public final f0_2 sessionImpl;

    public LegacySessionStub(f0_2 sessionImpl) {
        this.sessionImpl = sessionImpl;
    }
}
