// Stand-in for media3's Log: `w` logs a warning; hands on to android.util.Log.
package androidx.media3.common.util;

public final class Log {

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
