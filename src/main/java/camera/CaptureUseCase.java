/*
 * Saves the latest frame to a file when asked and reports the outcome to the observer by way of
 * the executor, with exactly one onError or onImageSaved per call made on the main thread.
 */
package camera;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import app.bridge.StateObserver;

/**
 * Takes pictures (CameraX's ImageCapture), on the main thread: attach saves what the camera sees
 * (frame; null while no camera is bound) as a JPEG to the target and tells the observer on the
 * executor.
 */
public class CaptureUseCase {
    public static final UseCaseConfig defaultConfig = new UseCaseConfig(95);
    public volatile Bitmap frame;

    public void attach(UseCaseTarget target, Executor executor, StateObserver observer) {
        // A call from any other thread throws at once, and the observer hears nothing.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // frame is read once, so a frame cleared by another thread mid-call does not change which
        // image is written.
        Bitmap image = frame;
        if (image == null) {
            executor.execute(() -> observer.onError(new IllegalStateException("Not bound to a valid Camera")));
            return;
        }
        // try-with-resources closes the stream on every path; an IOException from opening, writing
        // or closing goes to onError.
        try (FileOutputStream out = new FileOutputStream(target.file)) {
            image.compress(Bitmap.CompressFormat.JPEG, defaultConfig.jpegQuality, out);
        } catch (IOException e) {
            executor.execute(() -> observer.onError(e));
            return;
        }
        executor.execute(() -> observer.onImageSaved(target.file));
    }
}
