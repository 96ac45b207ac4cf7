package session;

/** A controller as the session calls it (media3's IMediaController); ControllerStub is one. */
public interface RemoteController extends BinderHolder {
}
