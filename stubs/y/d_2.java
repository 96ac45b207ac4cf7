// Stand-in for a minified helper: `m` is androidx Preconditions.checkArgumentFinite.
package y;

public final class d_2 {

    public static float m(String name, float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException(name + " must not be NaN");
        }
        if (Float.isInfinite(value)) {
            throw new IllegalArgumentException(name + " must not be infinite");
        }
        return value;
    }
}
