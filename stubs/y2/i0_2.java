// Stand-in for media3's Util under its minified name: `m0` converts microseconds to milliseconds,
// `a` names the device.
package y2;

public final class i0_2 {
    /** The device and release the library runs on, for logs. */
    public static final String a = android.os.Build.DEVICE + ", " + android.os.Build.VERSION.RELEASE;
    private static final long TIME_UNSET = -9223372036854775807L;

    public static long m0(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }
}
