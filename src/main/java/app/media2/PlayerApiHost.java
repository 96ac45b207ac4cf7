package app.media2;

/** The host that the video player API channels hand their calls to. */
public interface PlayerApiHost {
}
