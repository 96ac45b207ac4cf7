// Stand-in for media3's Player under a readable name, as the video service is handed it; the player
// (v2.e_2) implements it.
package playback;

public interface PlaybackTarget {
}
