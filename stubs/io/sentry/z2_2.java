// Stand-in for a minified Sentry class made with an int (`a`).
package io.sentry;

public final class z2_2 {
    public final int a;

    public z2_2(int value) {
        a = value;
    }
}
