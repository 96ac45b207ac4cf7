/*
 * attach makes a core current on the calling thread before running its set-up, so the set-up's GL
 * calls have a context. release is synchronized and sets eglCore to null, so a second or
 * concurrent call does nothing more.
 */
package render;

import android.opengl.EGL14;

import gl.EglCore;
import gl.RenderState;

/**
 * Copies video frames (an external texture, textureId) to an output surface through its EGL core,
 * drawing with renderer; release frees the core.
 */
public class SurfaceController {
    public volatile EglCore eglCore;
    public volatile RenderState renderer;
    public volatile int textureId;

    /** Makes the core current on this thread and runs the set-up on it. */
    public static void attach(EglCore core, SurfaceCallback setUp) {
        // On failure the set-up is never run, since its GL calls would have no current context.
        if (!EGL14.eglMakeCurrent(core.display, core.surface, core.surface, core.context)) {
            throw new RuntimeException("eglMakeCurrent failed");
        }
        setUp.run();
    }

    public synchronized void release() {
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
    }
}
