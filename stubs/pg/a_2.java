// Stand-in for CameraX's Logger under a minified name: `f` logs a warning; hands on to android.util.Log.
package pg;

public final class a_2 {

    public static void f(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
