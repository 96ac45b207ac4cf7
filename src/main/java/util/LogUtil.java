/*
 * Holds the lock shared with AppLog and formats throwables into messages; the protected
 * constructor allows only subclasses.
 */
package util;

import android.util.Log;

/** media3's Log: messages to the Android log under lock, with a throwable's stack trace appended. */
public class LogUtil {
    public static final Object lock = new Object();

    protected LogUtil() {}

    public static String appendThrowable(String message, Throwable throwable) {
        // A null throwable returns the message unchanged; otherwise the trimmed stack trace
        // follows on new lines, each indented two spaces, with a final newline.
        return throwable == null ? message : message + "\n  " + Log.getStackTraceString(throwable).trim().replace("\n", "\n  ") + "\n";
    }

    public static void warn(String tag, String message) {
        synchronized (lock) {
            Logger.logWarning(tag, message);
        }
    }
}
