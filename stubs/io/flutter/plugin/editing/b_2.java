// Stand-in for a minified class of Pigeon helpers: `a` makes the error for a channel that Dart did not
// answer on; `b` wraps an error as pigeon's reply list (wrapError).
package io.flutter.plugin.editing;

import app.messages.FlutterError;
import android.util.Log;
import java.util.ArrayList;
import java.util.Arrays;

public final class b_2 {

    /** The connection error for channelName: code "channel-error", details "". */
    public static FlutterError a(String channelName) {
        return new FlutterError("channel-error",
                "Unable to establish connection on channel: '" + channelName + "'.", "");
    }

    /** A FlutterError as [code, message, details]; any other error as [class name, text, cause and stack]. */
    public static ArrayList<Object> b(Throwable exception) {
        if (exception instanceof FlutterError) {
            FlutterError error = (FlutterError) exception;
            return new ArrayList<>(Arrays.asList(error.getCode(), error.getMessage(), error.getDetails()));
        }
        return new ArrayList<>(Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception)));
    }
}
