// Stand-in for media3's Util: usToMs converts microseconds to milliseconds; binarySearchCeil finds the
// first element above the value and binarySearchFloor the last element at or below it, each told
// whether to stay in the array's bounds; transformFutureAsync hands on to Guava's Futures.
package androidx.media3.common.util;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class Util {
    private static final long TIME_UNSET = -9223372036854775807L;

    public static long usToMs(long timeUs) {
        // Only TIME_UNSET passes through unchanged here; media3 also returns TIME_END_OF_SOURCE
        // unchanged, which this stub divides by 1000 like any other time.
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }

    /**
     * Index of the first element greater than the value in an ascending array; past the end
     * (array.length) when there is none, or the last index when staying in bounds.
     */
    public static int binarySearchCeil(long[] array, long value, boolean stayInBounds) {
        int index = util.MediaUtil.binarySearchFloor(array, value, false) + 1;
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /**
     * Index of the last element at or below the value in an ascending array (the last of equal
     * elements); -1 when the value is below the first, or 0 when staying in bounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        return util.MediaUtil.binarySearchFloor(array, value, stayInBounds);
    }

    /**
     * The future of the future that function gives for input's value, run on the thread that
     * completes input.
     */
    @SuppressWarnings("unchecked")
    public static x9.u_2 transformFutureAsync(x9.u_2 input, i0.e_2 function) {
        x9.s_2 output = new x9.s_2();
        output.setFuture(Futures.transformAsync(input, value -> (ListenableFuture<Object>) function.apply(value),
                MoreExecutors.directExecutor()));
        return output;
    }
}
