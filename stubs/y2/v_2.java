// Stand-in for media3's Log under its minified name: `f` logs a warning; hands on to android.util.Log.
package y2;

public final class v_2 {

    public static void f(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
