/*
 * Records whether the renderer is set up, which thread owns it and which surfaces it holds.
 */
package processing;

import android.view.Surface;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Renders frames on its GL thread into the output surfaces it holds. No GL context exists here, so
 * only the bookkeeping is done: init makes the calling thread its GL thread, once.
 */
public class GlRenderer {
    public volatile boolean initialized;
    public volatile Thread glThread;
    public final Set<Surface> outputSurfaces = ConcurrentHashMap.newKeySet();

    public void init(camera.ColorRange range, java.util.Map shaderOverrides) {
        gl.GlChecks.checkInitialized(initialized, false);
        glThread = Thread.currentThread();
        // Set after glThread; both fields are volatile, so a thread that sees initialized as true
        // also sees the thread written before it.
        initialized = true;
    }

    /** Stops drawing into surface; with unregister it is also forgotten. */
    public void removeOutputSurface(Surface surface, boolean unregister) {
        // With unregister false nothing changes here, and the surface stays in outputSurfaces.
        if (unregister) {
            outputSurfaces.remove(surface);
        }
    }
}
