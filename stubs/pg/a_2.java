// Stand-in for CameraX's Logger under a minified name: `f` and `s` log a warning; hands on to android.util.Log.
package pg;

public final class a_2 {

    public static void f(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void s(String tag, String message) {
        f(tag, message);
    }
}
