/*
 * Creates worker threads in one of two modes. Mode 0 builds a FontThread from the fixed prefix and
 * the counter, and any other mode builds a plain Thread named with an incrementing counter.
 */
package fonts;

import io.flutter.FlutterInjector;
import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public int counter;
    public final Object namePrefix;
    public int mode;

    public FontThreadFactory(FlutterInjector.Builder source) {
        mode = 1;
        this.namePrefix = source;
        this.counter = 0;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0:
                return new FontThread(runnable, (String) namePrefix, counter);
            default:
                Thread thread = new Thread(runnable);
                // The post-increment names the first thread flutter-worker-0, the next
                // flutter-worker-1, and so on.
                thread.setName("flutter-worker-" + this.counter++);
                return thread;
        }
    }

    public FontThreadFactory(FlutterInjector.Builder source, int extra) {
        this(source);
        this.mode = 1;
    }

    public FontThreadFactory() {
        this.mode = 0;
        // Mode 0 threads always get this prefix and the counter value 10, which that branch leaves
        // unchanged.
        this.namePrefix = "fonts-androidx";
        this.counter = 10;
    }
}
