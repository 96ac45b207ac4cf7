// Stand-in for the Flutter engine's ensureInitializationCompleteAsync step under its minified name:
// run on the loader's executor, it completes initialization on the main thread, then posts the
// callback to the handler.
package id;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.flutter.embedding.engine.loader.FlutterLoader;

public final class b_2 implements Runnable {
    private final FlutterLoader loader;
    private final Handler handler;
    private final Runnable callback;

    public b_2(FlutterLoader loader, Context context, String[] args, Handler handler, Runnable callback, int kind) {
        this.loader = loader;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Ignores the context and args and skips Flutter's wait on startInitialization; it
            // only sets the flag.
            loader.initialized = true;
            handler.post(callback);
        });
    }
}
