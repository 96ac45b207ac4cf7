// Stand-in for media3's ExoPlayer under its minified name. Nothing is decoded: preparing gives a
// timeline of one window per media source, with an unknown duration, to the listeners in `n`.
package e3;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import v2.h1_2;
import v2.i1_2;
import v2.x0_2;

public class p0_2 {
    private static final long TIME_UNSET = -9223372036854775807L;
    public final Listeners n = new Listeners();
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private List<y3.a_2> mediaSources = new ArrayList<>();
    private boolean released;

    public p0_2(w_2 builder) {
    }

    /** Checks that the player is used on its own thread. */
    public void E1() {
    }

    public void v1(List<y3.a_2> sources, boolean resetPosition) {
        mediaSources = new ArrayList<>(sources);
    }

    public void d() {
        List<h1_2> windows = new ArrayList<>();
        for (y3.a_2 ignored : mediaSources) {
            h1_2 window = new h1_2();
            window.m = TIME_UNSET;
            windows.add(window);
        }
        i1_2 timeline = new i1_2(windows);
        handler.post(() -> {
            for (x0_2 listener : n.listeners) {
                if (!released) {
                    listener.F(timeline, 1);
                }
            }
        });
    }

    public void q1() {
        released = true;
        n.listeners.clear();
    }

    /** The player's listeners; `a` adds one. */
    public static final class Listeners {
        final CopyOnWriteArraySet<x0_2> listeners = new CopyOnWriteArraySet<>();

        public void a(x0_2 listener) {
            listeners.add(listener);
        }
    }
}
