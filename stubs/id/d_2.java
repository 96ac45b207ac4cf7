// Stand-in for the Flutter engine's FlutterLoader under its minified name: `d` (startInitialization)
// makes its settings `b` on the main thread; `a` says whether initialization is complete; `f` the
// executor that initialization waits on.
package id;

import android.content.Context;
import android.os.Looper;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class d_2 extends io.flutter.embedding.engine.loader.FlutterLoader {
    public volatile boolean a;
    public volatile Object b;
    public Executor f = Executors.newCachedThreadPool();

    public void d(Context context) {
        if (b != null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("startInitialization must be called on the main thread");
        }
        b = context.getApplicationContext();
    }
}
