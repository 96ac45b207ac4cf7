// Stand-in for Sentry Android's FirstDrawDoneListener under its minified name: `b`
// (registerForNextDraw) runs the callback once, on the main thread, after the view next draws.
package io.sentry.android.core.internal.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

public final class e_2 {

    public static void b(View view, Runnable callback, io.sentry.android.core.x_2 buildInfo) {
        java.util.concurrent.atomic.AtomicBoolean drawn = new java.util.concurrent.atomic.AtomicBoolean();
        ViewTreeObserver.OnDrawListener listener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                if (drawn.getAndSet(true)) {
                    return;
                }
                Handler main = new Handler(Looper.getMainLooper());
                main.post(() -> view.getViewTreeObserver().removeOnDrawListener(this));
                main.postAtFrontOfQueue(callback);
            }
        };
        view.getViewTreeObserver().addOnDrawListener(listener);
    }
}
