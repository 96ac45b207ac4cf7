// Stand-in for a minified class of merged helpers: Google Play services' Tasks (`x` forResult) and
// Guava's Longs (`H` hashCode, handed on to Guava).
package g3;

import v8.o_2;

public final class p0_2 {
    private p0_2() {
    }

    /** A task already completed successfully with the given result (forResult). */
    public static o_2 x(Object result) {
        return new o_2(result, null);
    }

    public static int H(long value) {
        return com.google.common.primitives.Longs.hashCode(value);
    }
}
