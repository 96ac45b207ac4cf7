// Stand-in for a minified Sentry Android class; the code reads its static `u0` only for class
// initialisation.
package io.sentry.android.core;

public final class a_2 {
    public static int u0;
}
