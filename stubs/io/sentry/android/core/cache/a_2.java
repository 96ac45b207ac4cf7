// Stand-in for Sentry Android's AndroidEnvelopeCache under its minified name; `r0` is a constant the
// code only reads.
package io.sentry.android.core.cache;

public class a_2 extends io.sentry.cache.c_2 {
    public static int r0 = 0;

    public a_2(io.sentry.android.core.SentryAndroidOptions options) {
        super(options);
    }
}
