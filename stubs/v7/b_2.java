// Stand-in for the Cast framework's Logger under its minified name: `debug` (and `b`) logs a message
// formatted with its arguments (String.format) at debug priority, `e` at info priority.
package v7;

import android.util.Log;

public class b_2 {
    private final String tag;

    public b_2(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public void b(String format, Object... args) {
        debug(format, args);
    }

    public void e(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
