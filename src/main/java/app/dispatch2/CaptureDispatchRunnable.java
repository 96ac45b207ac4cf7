/*
 * Runs one of two deferred jobs, chosen by the variant passed at construction. The target and the
 * three untyped arguments are cast to the types that variant expects. Variant 0 forwards a
 * lost-buffer event to the capture callback inside a CaptureCallbackWrapper. Any other variant
 * starts Flutter loader initialization and then makes sure a callback built from the stored
 * arguments is either posted to the given handler or passed, with that handler, to a task on the
 * loader's executor.
 */
package app.dispatch2;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import g3.p0_2;

import io.flutter.embedding.engine.loader.FlutterLoader;
import s.h2_2;

public final class CaptureDispatchRunnable implements Runnable {
    /**
     * Picks the branch in run; 0 selects the lost-buffer path, and every other value selects the
     * loader path.
     */
    public final int variant;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final long longArg;

    public CaptureDispatchRunnable(Object target, Object firstArg, Object secondArg, Object thirdArg, long longArg, int variant) {
        this.variant = variant;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.longArg = longArg;
    }

    public final void run() {
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object owner = this.target;
        switch (variant) {
            // Here target must be a CaptureCallbackWrapper whose callback field is a
            // CameraCaptureSession.CaptureCallback, and the arguments must be session, request and
            // surface in that order; longArg is passed as the frame number. Any mismatch throws
            // ClassCastException.
            case 0:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackWrapper) owner).callback).onCaptureBufferLost((CameraCaptureSession) first, (CaptureRequest) second, (Surface) third, this.longArg);
                return;
            default:
                tc.b_2 caller = (tc.b_2) owner;
                FlutterLoader loader = (FlutterLoader) first;
                Handler handler = (Handler) second;
                p5.e_2 payload = (p5.e_2) third;
                long value = this.longArg;
                // Runs before the thread and settings checks below, so on this path those checks
                // see whatever state this call left.
                loader.startInitialization(p0_2.a);
                Context context = p0_2.a;
                h2_2 callback = new h2_2(caller, loader, payload, value, 2);
                // This path has to run on the main thread, and only after startInitialization has
                // set loader.settings.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("ensureInitializationComplete must be called on the main thread");
                } else if (loader.settings == null) {
                    throw new IllegalStateException("ensureInitializationComplete must be called after startInitialization");
                } else if (loader.initialized) {
                    // When initialization has already finished, no background work is queued and
                    // the callback just goes to the handler.
                    handler.post(callback);
                } else {
                    // When initialization has not finished, the task gets the loader, context,
                    // handler and callback and runs on the loader's executorService, so this call
                    // returns without waiting for it.
                    id.b_2 initTask = new id.b_2(loader, context, null, handler, callback, 0);
                    loader.executorService.execute(initTask);
                }
        }
    }
}
