/*
 * A static utility class that cannot be instantiated.
 */
package enums;

/** The values of an enum unboxed to ints, which number its constants from 1. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The values of an unboxed enum with n constants: 1, 2, ..., n. */
    public static int[] range(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            // Index i holds i + 1, so range(3) gives {1, 2, 3} and range(0) gives an empty array;
            // a negative n throws NegativeArraySizeException.
            values[i] = i + 1;
        }
        return values;
    }
}
