// Stand-in for firebase_messaging's background-isolate start under its minified name: run once the
// Flutter loader is ready, it starts the background engine and opens its background channel on the
// executor.
package s;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.MethodChannel;

public final class h2_2 implements Runnable {
    private final tc.b_2 executor;

    public h2_2(tc.b_2 executor, FlutterLoader loader, p5.e_2 shellArgs, long callbackHandle, int kind) {
        this.executor = executor;
    }

    @Override
    public void run() {
        // The callback handle is ignored; firebase_messaging runs that Dart callback on the new
        // engine.
        FlutterEngine engine = new FlutterEngine(g3.p0_2.a);
        executor.engine = engine;
        executor.channel = new MethodChannel(engine.getDartExecutor(), "plugins.flutter.io/firebase_messaging_background");
    }
}
