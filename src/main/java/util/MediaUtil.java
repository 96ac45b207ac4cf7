/*
 * Static helpers for media times and sorted lookups. Both binary searches share lastIndexAtMost,
 * which reads elements through an index function, so a LongList and a long[] run the same loop and
 * differ only in how they treat -1. The time conversions pass TIME_UNSET through unchanged.
 */
package util;

import collection.LongList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.function.IntToLongFunction;

public final class MediaUtil {
    public static final String TAG = "Util";
    // Marks an unknown time.
    private static final long TIME_UNSET = -9223372036854775807L;

    private MediaUtil() {}

    // value * multiplier / divisor, exact when the product overflows a long. Throws
    // ArithmeticException for a zero divisor or a result outside the long range.
    public static long scaleLargeValue(
            long value, long multiplier, long divisor, RoundingMode roundingMode) {
        try {
            long product = Math.multiplyExact(value, multiplier);
            // Fast path: an exact product that the divisor splits evenly needs no rounding, so 6 *
            // 10 / 4 gives 15. The zero check keeps % from throwing here, so the BigDecimal
            // division reports the zero divisor instead.
            if (divisor != 0 && product % divisor == 0) {
                return product / divisor;
            }
        } catch (ArithmeticException overflow) {
            // Fall through to the exact path.
        }
        // Reached on overflow or a remainder: 3 * 10 / 4 is 7.5, which HALF_UP makes 8 and FLOOR
        // makes 7. longValueExact throws if the rounded value doesn't fit a long.
        return BigDecimal.valueOf(value)
                .multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, roundingMode)
                .longValueExact();
    }

    // Index of the greatest element <= value in an ascending list; 0 when value is below the first.
    public static int floorIndexOf(LongList list, long value) {
        // Clamps -1 to 0, so a value below the first element, or an empty list, gives 0.
        return Math.max(0, lastIndexAtMost(list.size, list::get, value));
    }

    // Index of the greatest element <= value in an ascending array. A value below the first
    // element gives 0 with stayInBounds, otherwise -1.
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = lastIndexAtMost(array.length, i -> array[i], value);
        // With {10, 20, 30}, value 25 gives 1, and value 5 gives -1, or 0 with stayInBounds.
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static long msToUs(long timeMs) {
        // 1500 ms becomes 1500000 us; the marker is checked first so it is never multiplied.
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        // Integer division truncates toward zero: 1999 us gives 1 ms and -1999 gives -1.
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }

    public static long constrainValue(long value, long min, long max) {
        // min is applied last, so when min > max the result is min: constrainValue(5, 10, 0) gives
        // 10.
        return Math.max(min, Math.min(value, max));
    }

    // Last index whose element is <= value, or -1 if there is none. Equal elements give the last.
    private static int lastIndexAtMost(int size, IntToLongFunction elementAt, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high passes
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            // Moving low past equal elements settles the search on the last of them: in {10, 20,
            // 20, 30}, value 20 ends with high at 2.
            if (elementAt.applyAsLong(mid) <= value) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        // The loop ends with high one below low, at the last element <= value; for size 0, high
        // starts at -1 and stays there.
        return high;
    }
}
