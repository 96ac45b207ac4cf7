// Stand-in for media3's Player under a readable name, as the video service is handed it;
// androidx.media3.common.BasePlayer implements it.
package playback;

public interface PlaybackTarget {
}
