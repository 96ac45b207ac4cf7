// Stand-in for Sentry's replay ScreenshotRecorder under its minified name: `Y` its options, `Z` its
// main-thread handler holder (`a` the Handler), `r0` the bitmap it copies the window into, `u0`
// whether the content changed since the last capture, `w0` whether the last capture worked.
package io.sentry.android.replay;

import android.graphics.Bitmap;
import android.os.Handler;
import io.sentry.SentryOptions;
import java.util.concurrent.atomic.AtomicBoolean;

public class w_2 {
    public final SentryOptions Y;
    public final MainHandler Z;
    public final Bitmap r0;
    public final AtomicBoolean u0 = new AtomicBoolean(true);
    public final AtomicBoolean w0 = new AtomicBoolean(false);

    public w_2(SentryOptions options, Handler handler, Bitmap bitmap) {
        Y = options;
        Z = new MainHandler(handler);
        r0 = bitmap;
    }

    /** The handler that copies run on. */
    public static final class MainHandler {
        public final Object a;

        MainHandler(Handler handler) {
            a = handler;
        }
    }
}
