// Stand-in for Sentry Android's SentryGestureListener under its minified name: `Z` its options, `n0`
// the transaction of the current gesture.
package io.sentry.android.core.internal.gestures;

public class f_2 {
    public final io.sentry.android.core.SentryAndroidOptions Z;
    public io.sentry.x0_2 n0;

    public f_2(io.sentry.android.core.SentryAndroidOptions options) {
        Z = options;
    }
}
