// Stand-in for media3's DownloadHelper. Preparing reads an HLS master
// playlist (and its first variant's media playlist, for the duration) off the main thread, then
// calls back on the caller's looper with one period: a video group of all variants and one group per
// audio or subtitle rendition. Other URIs need no preparing (`b` is 0).
// Fields: `b` 0 without a media source, `d` the renderers' track types, `h` a window, `i` prepared
// with media, `l` the period and timeline holder, `o` the selections per period and renderer; `b()`
// checks that it is prepared with media, `d` prepares, `e` releases, `f` runs the track selector on a
// period.
package androidx.media3.exoplayer.offline;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappedTrackInfo;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import v2.h1_2;
import v2.i1_2;
import v2.j1_2;

public class DownloadHelper {
    public final int b;
    public final DefaultTrackSelector trackSelector = new DefaultTrackSelector();
    public final List<Integer> d = new ArrayList<>();
    public final h1_2 h = new h1_2();
    public volatile boolean i;
    public Preparer l;
    public TrackGroupArray[] trackGroupArrays;
    public MappedTrackInfo[] mappedTrackInfos;
    public List[][] o;
    private final MediaItem mediaItem;
    private final b3.r_2 dataSourceFactory;
    private volatile boolean released;

    private DownloadHelper(MediaItem mediaItem, DefaultRenderersFactory renderersFactory, b3.r_2 dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        // Only a path ending in .m3u8 is prepared, while media3 also prepares DASH and
        // SmoothStreaming items and uses the MIME type.
        b = mediaItem.uri != null && androidx.media3.exoplayer.hls.playlist.HlsPlaylist.isHls(mediaItem.uri) ? 1 : 0;
        if (renderersFactory != null) {
            for (int type : renderersFactory.rendererTrackTypes()) {
                d.add(type);
            }
        }
    }

    public static DownloadHelper forMediaItem(MediaItem mediaItem, DefaultRenderersFactory renderersFactory, b3.r_2 dataSourceFactory) {
        return new DownloadHelper(mediaItem, renderersFactory, dataSourceFactory);
    }

    public void d(Callback callback) {
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        if (b == 0) {
            handler.post(() -> callback.onPrepared(this));
            return;
        }
        new Thread(() -> {
            try {
                prepare();
                handler.post(() -> {
                    if (!released) {
                        callback.onPrepared(this);
                    }
                });
            } catch (IOException | RuntimeException e) {
                IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                handler.post(() -> {
                    if (!released) {
                        callback.onPrepareError(this, error);
                    }
                });
            }
        }, "DownloadHelper").start();
    }

    private void prepare() throws IOException {
        String uri = mediaItem.uri.toString();
        androidx.media3.exoplayer.hls.playlist.HlsPlaylist master = androidx.media3.exoplayer.hls.playlist.HlsPlaylist.parse(uri, dataSourceFactory.read(mediaItem.uri));
        androidx.media3.exoplayer.hls.playlist.HlsPlaylist media = master;
        List<j1_2> groups = new ArrayList<>();
        if (master.isMaster()) {
            String first = master.variants.get(0).uri;
            media = androidx.media3.exoplayer.hls.playlist.HlsPlaylist.parse(first, dataSourceFactory.read(android.net.Uri.parse(first)));
            Format[] formats = new Format[master.variants.size()];
            for (int k = 0; k < formats.length; k++) {
                androidx.media3.exoplayer.hls.playlist.HlsPlaylist.Variant variant = master.variants.get(k);
                formats[k] = new Format(variant.averageBitrate, variant.peakBitrate, variant.width, variant.height);
            }
            groups.add(new j1_2(2, formats));
            for (String ignored : master.audios) {
                // These rendition formats carry only -1 values, while media3's groups describe
                // each rendition.
                groups.add(new j1_2(1, new Format(-1, -1, -1, -1)));
            }
            for (String ignored : master.subtitles) {
                groups.add(new j1_2(3, new Format(-1, -1, -1, -1)));
            }
        }
        h1_2 window = new h1_2();
        window.d = new l3.l_2(master, media);
        window.m = media.u;
        l = new Preparer(new Object[1], new i1_2(Collections.singletonList(window)));
        trackGroupArrays = new TrackGroupArray[] {new TrackGroupArray(groups.toArray(new j1_2[0]))};
        int[] types = new int[d.size()];
        TrackGroupArray[] rendererGroups = new TrackGroupArray[d.size()];
        o = new List[1][d.size()];
        for (int r = 0; r < types.length; r++) {
            types[r] = d.get(r);
            List<j1_2> ofType = new ArrayList<>();
            for (j1_2 group : groups) {
                if (group.c == types[r]) {
                    ofType.add(group);
                }
            }
            rendererGroups[r] = new TrackGroupArray(ofType.toArray(new j1_2[0]));
            o[0][r] = new ArrayList<>();
        }
        mappedTrackInfos = new MappedTrackInfo[] {new MappedTrackInfo(types, rendererGroups)};
        i = true;
    }

    /** Checks that the helper is prepared with media. */
    public void b() {
        Assertions.checkState(i);
    }

    public void e() {
        // This only sets a flag, so a preparation already running still finishes, but its callback
        // is dropped.
        released = true;
    }

    /** Runs the track selector on a period and adds its selections per renderer. */
    public void f(int periodIndex) {
        b();
        for (int r = 0; r < d.size(); r++) {
            o[periodIndex][r].addAll(trackSelector.select(mappedTrackInfos[periodIndex].c[r]));
        }
    }

    /** The prepared media: `s0` its periods, `q0` its timeline. */
    public static final class Preparer {
        public final Object[] s0;
        public final i1_2 q0;

        Preparer(Object[] periods, i1_2 timeline) {
            s0 = periods;
            q0 = timeline;
        }
    }

    /** Told when the helper is prepared, or failed to prepare. */
    public interface Callback {

        void onPrepared(DownloadHelper helper);

        default void onPrepareError(DownloadHelper helper, IOException error) {
        }
    }
}
