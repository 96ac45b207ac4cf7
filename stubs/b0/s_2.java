// Stand-in for media3's Assertions under its minified name: `o` is checkState, `j` checkArgument.
package b0;

public final class s_2 {

    public static void o(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void j(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
