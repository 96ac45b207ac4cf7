// Stand-in for the Cast framework's RemoteMediaClient under its minified name, with the receiver's
// part done here (nothing is played): it keeps the loaded queue and its status, and reports the
// status to its callbacks `i` on the main looper after a load and when asked (`v`). `a` is its lock,
// `I` whether it is connected, `A` a request that failed for want of a connection, `J` runs a
// request, `e` the current media, `g` its duration in ms, `m`/`l`/`i`/`k` playing, paused,
// buffering and loading, `f` the status.
package r7;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class l_2 {
    public final Object a = new Object();
    public final List<h_2> i = new CopyOnWriteArrayList<>();
    public final List<p7.p_2> queue = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected = true;
    private p7.r_2 status;

    public boolean I() {
        return connected;
    }

    /** The session has ended: the client no longer reaches the receiver. */
    public void disconnect() {
        connected = false;
    }

    public static BasePendingResult A() {
        BasePendingResult result = new BasePendingResult() {
        };
        result.setResult(new Status(17));
        return result;
    }

    public static void J(p_2 request) {
        try {
            request.execute();
        } catch (IllegalArgumentException e) {
            request.setResult(new Status(2100));
        }
    }

    void load(p7.p_2[] items, int startIndex, long startPosition) {
        if (items.length == 0) {
            throw new IllegalArgumentException("Must provide at least one item to load.");
        }
        if (startIndex < 0 || startIndex >= items.length) {
            throw new IllegalArgumentException("Invalid startIndex: " + startIndex);
        }
        synchronized (a) {
            queue.clear();
            for (p7.p_2 item : items) {
                // Ids count up from 1 on each load; with a real receiver, the receiver assigns
                // them.
                item.itemId = queue.size() + 1;
                queue.add(item);
            }
            p7.p_2 current = items[startIndex];
            status = new p7.r_2(current.mediaInfo, current.itemId, current.Z ? 2 : 3, 0, startPosition);
        }
        v();
    }

    /**
     * Unlike the Cast client, which asks the receiver for its status, this only reports again the
     * status it holds, and nothing once disconnected.
     */
    public void v() {
        if (connected) {
            handler.post(() -> {
                for (h_2 callback : i) {
                    callback.e();
                }
            });
        }
    }

    public MediaInfo e() {
        p7.r_2 current = f();
        return current == null ? null : current.mediaInfo;
    }

    public long g() {
        MediaInfo mediaInfo = e();
        return mediaInfo == null ? 0L : mediaInfo.streamDuration;
    }

    public boolean m() {
        return playerState() == 2;
    }

    public boolean l() {
        return playerState() == 3;
    }

    public boolean i() {
        return playerState() == 4;
    }

    public boolean k() {
        return playerState() == 5;
    }

    public p7.r_2 f() {
        synchronized (a) {
            return status;
        }
    }

    private int playerState() {
        p7.r_2 current = f();
        return current == null ? 1 : current.playerState;
    }
}
