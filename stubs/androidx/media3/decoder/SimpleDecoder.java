// Stand-in for media3's SimpleDecoder: under the lock `b`, `c` queues input
// buffers and `f` holds the `h` free output buffers. The decode thread waits on `b` until both an
// input and a free output buffer are there (`takeWork`); nothing is decoded.
package androidx.media3.decoder;

import d3.g_2;

import java.util.ArrayDeque;

/**
 * The output slots stay null and h stays 0, so takeWork waits until other code raises h; media3's
 * decoder creates its output buffers itself.
 */
public abstract class SimpleDecoder {
    public final Object b = new Object();
    public final ArrayDeque<g_2> c = new ArrayDeque<>();
    public final Object[] f;
    public int h;

    protected SimpleDecoder(int outputBufferCount) {
        f = new Object[outputBufferCount];
    }

    public void queueInputBuffer(g_2 input) {
        synchronized (b) {
            c.addLast(input);
            if (h > 0) {
                b.notify();
            }
        }
    }

    /** The decode thread's wait: returns the next input buffer and a free output buffer. */
    public Object[] takeWork() throws InterruptedException {
        synchronized (b) {
            while (c.isEmpty() || h == 0) {
                b.wait();
            }
            return new Object[] {c.removeFirst(), f[--h]};
        }
    }
}
