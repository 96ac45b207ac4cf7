// Stand-in for a minified Sentry replay class; the code reads its static `v` only for class
// initialisation.
package io.sentry.android.replay.capture;

public final class p_2 {
    public static int v;
}
