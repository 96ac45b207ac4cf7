/*
 * The lock and the released flag make repeated or concurrent release calls free the Surface only
 * once.
 */
package capture;

import android.view.Surface;

/** A surface that the camera draws on; release gives it up, once. */
public class SurfaceHandle {
    public final Surface surface;
    private boolean released;

    public SurfaceHandle(Surface surface) {
        this.surface = surface;
    }

    public synchronized void release() {
        if (!released) {
            released = true;
            surface.release();
        }
    }
}
