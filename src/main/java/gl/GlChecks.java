/*
 * Guards for the renderer: each check throws IllegalStateException when the state or the calling
 * thread is not the expected one.
 */
package gl;

/** Checks of the renderer's state and thread. */
public final class GlChecks {

    private GlChecks() {}

    /**
     * expected picks the rule: true requires the renderer to be initialized, false requires it not
     * to be.
     */
    public static void checkInitialized(boolean initialized, boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkThread(Thread glThread) {
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Method call must be called on the GL thread");
        }
    }
}
