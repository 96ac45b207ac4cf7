// Stand-in for a minified media3 class that wraps a y2.g_2 (`a`).
package app.bundle;

public final class x_2 {
    public final y2.g_2 a;

    public x_2(y2.g_2 value) {
        a = value;
    }
}
