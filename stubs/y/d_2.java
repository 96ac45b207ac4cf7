// Stand-in for a minified class of Guava and androidx helpers: `t0` Ascii.toLowerCase,
// `T` Iterables.getOnlyElement, `m` androidx Preconditions.checkArgumentFinite.
package y;

public final class d_2 {

    /** Lower-cases ASCII letters only. */
    public static String t0(String value) {
        return value.toLowerCase(java.util.Locale.ROOT);
    }

    public static float m(String name, float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException(name + " must not be NaN");
        }
        if (Float.isInfinite(value)) {
            throw new IllegalArgumentException(name + " must not be infinite");
        }
        return value;
    }

    /** The one element; throws if there are none or several. */
    public static Object T(Iterable elements) {
        return com.google.common.collect.Iterables.getOnlyElement(elements);
    }
}
