// Stand-in for a minified Sentry Android class the code reads only for class initialisation (`b`).
package io.sentry.android.core;

public final class m0_2 {
    public static int b = 0;
}
