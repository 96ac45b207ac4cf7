package remote;

/** A controller's line back from the session. */
public interface RemoteCallback {
}
