// Stand-in for media3's DownloadHelper under its minified name. Preparing reads an HLS master
// playlist (and its first variant's media playlist, for the duration) off the main thread, then
// calls back on the caller's looper with one period: a video group of all variants and one group per
// audio or subtitle rendition. Other URIs need no preparing (`b` is 0).
// Fields: `b` 0 without a media source, `c` the track selector, `d` the renderers' track types,
// `h` a window, `i` prepared with media, `l` the period and timeline holder, `m` the track groups,
// `n` the mapped track infos and `o` the selections, per period (and renderer).
package r3;

import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.util.Assertions;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import l3.HlsPlaylist;
import v2.h1_2;
import v2.i1_2;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import v2.j1_2;
import y3.o1_2;

public class h_2 {
    public final int b;
    public final c4.p_2 c = new c4.p_2();
    public final List<Integer> d = new ArrayList<>();
    public final h1_2 h = new h1_2();
    public volatile boolean i;
    public Preparer l;
    public o1_2[] m;
    public c4.u_2[] n;
    public List[][] o;
    private final MediaItem mediaItem;
    private final b3.r_2 dataSourceFactory;
    private volatile boolean released;

    private h_2(MediaItem mediaItem, e3.p_2 renderersFactory, b3.r_2 dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        b = mediaItem.uri != null && HlsPlaylist.isHls(mediaItem.uri) ? 1 : 0;
        if (renderersFactory != null) {
            for (int type : renderersFactory.rendererTrackTypes()) {
                d.add(type);
            }
        }
    }

    public static h_2 c(MediaItem mediaItem, e3.p_2 renderersFactory, b3.r_2 dataSourceFactory) {
        return new h_2(mediaItem, renderersFactory, dataSourceFactory);
    }

    public void d(d_2 callback) {
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        if (b == 0) {
            handler.post(() -> callback.a(this));
            return;
        }
        new Thread(() -> {
            try {
                prepare();
                handler.post(() -> {
                    if (!released) {
                        callback.a(this);
                    }
                });
            } catch (IOException | RuntimeException e) {
                IOException error = e instanceof IOException ? (IOException) e : new IOException(e);
                handler.post(() -> {
                    if (!released) {
                        callback.b(this, error);
                    }
                });
            }
        }, "DownloadHelper").start();
    }

    private void prepare() throws IOException {
        String uri = mediaItem.uri.toString();
        HlsPlaylist master = HlsPlaylist.parse(uri, dataSourceFactory.read(mediaItem.uri));
        HlsPlaylist media = master;
        List<j1_2> groups = new ArrayList<>();
        if (master.isMaster()) {
            String first = master.variants.get(0).uri;
            media = HlsPlaylist.parse(first, dataSourceFactory.read(android.net.Uri.parse(first)));
            Format[] formats = new Format[master.variants.size()];
            for (int k = 0; k < formats.length; k++) {
                HlsPlaylist.Variant variant = master.variants.get(k);
                formats[k] = new Format(variant.averageBitrate, variant.peakBitrate, variant.width, variant.height);
            }
            groups.add(new j1_2(2, formats));
            for (String ignored : master.audios) {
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
        m = new o1_2[] {new o1_2(groups.toArray(new j1_2[0]))};
        int[] types = new int[d.size()];
        o1_2[] rendererGroups = new o1_2[d.size()];
        o = new List[1][d.size()];
        for (int r = 0; r < types.length; r++) {
            types[r] = d.get(r);
            List<j1_2> ofType = new ArrayList<>();
            for (j1_2 group : groups) {
                if (group.c == types[r]) {
                    ofType.add(group);
                }
            }
            rendererGroups[r] = new o1_2(ofType.toArray(new j1_2[0]));
            o[0][r] = new ArrayList<>();
        }
        n = new c4.u_2[] {new c4.u_2(types, rendererGroups)};
        i = true;
    }

    /** Checks that the helper is prepared with media. */
    public void b() {
        Assertions.checkState(i);
    }

    public void e() {
        released = true;
    }

    /** Runs the track selector on a period and adds its selections per renderer. */
    public void f(int periodIndex) {
        b();
        for (int r = 0; r < d.size(); r++) {
            o[periodIndex][r].addAll(c.select(n[periodIndex].c[r]));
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
}
