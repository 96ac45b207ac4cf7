package app.media2;

/** A player as the per-player instance API reaches it. */
public interface PlayerApi {
}
