// Stand-in for media3's Util under its minified name: `m0` converts microseconds to milliseconds.
package y2;

public final class i0_2 {
    private static final long TIME_UNSET = -9223372036854775807L;

    public static long m0(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }
}
