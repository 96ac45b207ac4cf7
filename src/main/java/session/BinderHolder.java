package session;

/** A controller's binder end (media3's IMediaController). */
public interface BinderHolder {
}
