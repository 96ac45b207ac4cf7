/*
 * Adds warn and error overloads that take a throwable on top of LogUtil; both fold the stack trace
 * into the message with appendThrowable.
 */
package util;

import android.util.Log;

/** media3's Log (a LogUtil) for messages with a throwable. */
public final class AppLog extends LogUtil {

    private AppLog() {}

    public static void warn(String tag, String message, Throwable throwable) {
        // Delegates to the two-argument warn, which takes the shared lock itself.
        warn(tag, appendThrowable(message, throwable));
    }

    public static void error(String tag, String message, Throwable throwable) {
        // Uses the same lock as LogUtil.warn, so errors and warnings logged through these classes
        // never run at the same time.
        synchronized (lock) {
            Log.e(tag, appendThrowable(message, throwable));
        }
    }
}
