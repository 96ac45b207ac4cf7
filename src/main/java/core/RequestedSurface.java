/*
 * All state is guarded by this object's lock. provideSurface fills the surface, executor and
 * listener exactly once, and surface() reads the surface. finish takes a snapshot of these under
 * the lock and clears the listener, so a second finish, or a finish before any surface is
 * provided, delivers nothing.
 */
package core;

import android.util.Size;
import android.view.Surface;

import callbacks.ValueConsumer;

import java.util.concurrent.Executor;

/**
 * A camera output's request for a surface of the given resolution. The provider answers with
 * provideSurface; when the camera is done with the surface, finish reports the result code to the
 * provider's consumer on the provider's executor, once.
 */
public final class RequestedSurface {
    public final Size resolution;
    private Surface surface;
    private Executor executor;
    private ValueConsumer resultListener;

    public RequestedSurface(Size resolution) {
        this.resolution = resolution;
    }

    public synchronized void provideSurface(Surface surface, Executor executor, ValueConsumer resultListener) {
        // A second provide always throws, even after finish, because finish never clears the
        // surface.
        if (this.surface != null) {
            throw new IllegalStateException("A surface has already been provided");
        }
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }

    /** The surface provided, or null while none is. */
    public synchronized Surface surface() {
        return surface;
    }

    /** The camera's end: it is done with the surface, with a SurfaceResult code. */
    public void finish(int code) {
        Executor executor;
        ValueConsumer listener;
        Surface surface;
        // Reading and clearing the listener under one lock means only one of several racing finish
        // calls gets the listener.
        synchronized (this) {
            executor = this.executor;
            listener = resultListener;
            surface = this.surface;
            resultListener = null;
        }
        if (listener != null) {
            // The listener is posted after the lock is released, so it never runs while this lock
            // is held; finish(0), for example, delivers SurfaceResult(0, surface).
            executor.execute(() -> listener.accept(new SurfaceResult(code, surface)));
        }
    }
}
