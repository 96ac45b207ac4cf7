// Stand-in for the Flutter engine's FlutterLoader: where an app's Flutter assets lie in its APK.
// `startInitialization` makes its settings on the main thread; `initialized` says whether
// initialization is complete; `executorService` the executor that initialization waits on.
package io.flutter.embedding.engine.loader;

import android.content.Context;
import android.os.Looper;
import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FlutterLoader {
    public volatile boolean initialized;
    public volatile Object settings;
    public Executor executorService = Executors.newCachedThreadPool();

    public void startInitialization(Context context) {
        if (settings != null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("startInitialization must be called on the main thread");
        }
        // Flutter also loads its engine library in the background here; this stub keeps only the
        // application context.
        settings = context.getApplicationContext();
    }

    public String getLookupKeyForAsset(String asset) {
        return "flutter_assets" + File.separator + asset;
    }
}
