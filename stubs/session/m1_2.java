// Stand-in for media3-session's PlayerWrapper under its minified name: it wraps a player (`player`).
// `pause` pauses it, `t0` replaces its items, `setMediaItems` sets them and the start position,
// `addMediaItems` adds items at an index (-1 at the end).
// F, C, H0, e0, A0, W, K0 and Y are player commands whose media3 names the code does not show; they
// change nothing on the stand-in player.
package session;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.ArrayList;
import java.util.List;

public class m1_2 {
    public final ExoPlayer player;

    public m1_2(ExoPlayer player) {
        this.player = player;
    }

    public void F() {
    }

    public void C() {
    }

    public void H0() {
    }

    public void e0() {
    }

    public void A0() {
    }

    public void W() {
    }

    public void K0() {
    }

    public void Y() {
    }

    public void pause() {
        player.pause();
    }

    public void t0(List items) {
        player.v1(sources(items), false);
    }

    /** Sets the items; an unset start index (-1) resets the position to 0. */
    public void setMediaItems(List items, int startIndex, long startPositionMs) {
        player.v1(sources(items), startIndex == -1);
        player.e(startIndex == -1 ? 0 : startPositionMs);
    }

    public void addMediaItems(int index, List items) {
        player.addMediaSources(index == -1 ? player.getMediaItemCount() : index, sources(items));
    }

    private static List<MediaSource> sources(List items) {
        List<MediaSource> sources = new ArrayList<>();
        for (Object item : items) {
            sources.add(new MediaSource((MediaItem) item));
        }
        return sources;
    }
}
