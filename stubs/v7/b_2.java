// Stand-in for the Cast framework's Logger under its minified name: `debug` logs a message formatted
// with its arguments (String.format) at debug priority.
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
}
