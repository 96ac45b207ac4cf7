package app.bundle;

/** A listener of playback analytics events; it is a c_2. */
public interface PlaybackListener extends c_2 {
}
