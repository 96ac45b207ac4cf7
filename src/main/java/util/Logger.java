/*
 * Static wrappers over Android's Log.w in a class that can't be instantiated; LogUtil.warn calls
 * logWarning while holding its lock.
 */
package util;

import android.util.Log;

/** Warnings to the Android log, with or without the throwable that caused them. */
public final class Logger {

    private Logger() {
    }

    public static void logThrowable(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
