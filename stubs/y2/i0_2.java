// Stand-in for media3's Util under its minified name: `m0` converts microseconds to milliseconds,
// `a` names the device, `l0` is transformFutureAsync (hands on to Guava's Futures).
package y2;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

public final class i0_2 {
    /** The device and release the library runs on, for logs. */
    public static final String a = android.os.Build.DEVICE + ", " + android.os.Build.VERSION.RELEASE;
    private static final long TIME_UNSET = -9223372036854775807L;

    public static long m0(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }

    /** The future of function applied to input's value, run on the thread that completes input. */
    public static x9.u_2 l0(x9.u_2 input, AsyncFunction<Object, Object> function) {
        x9.s_2 output = new x9.s_2();
        output.setFuture(Futures.transformAsync(input, function, MoreExecutors.directExecutor()));
        return output;
    }
}
