/*
 * Static, non-instantiable wrapper that sends debug messages straight to Android's Log.d with the
 * given tag.
 */
package logging;

import android.util.Log;

/** The camera's debug log. */
public final class CameraLog {

    private CameraLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
