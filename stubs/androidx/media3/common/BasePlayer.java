// Stand-in for media3's BasePlayer: the current item, replacing an item, and whether it is playing.
// It is the PlaybackTarget that the video service is handed.
package androidx.media3.common;

public abstract class BasePlayer implements Player, playback.PlaybackTarget {

    /**
     * Abstract here, unlike media3, whose BasePlayer implements it as a final method from the
     * timeline.
     */
    public abstract MediaItem getCurrentMediaItem();

    public abstract void replaceMediaItem(int index, MediaItem item);

    public abstract boolean isPlaying();
}
