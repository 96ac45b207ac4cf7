package session;

/** A capture session, as its callbacks see it. */
public interface Session {
}
