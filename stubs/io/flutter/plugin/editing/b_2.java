// Stand-in for a minified class of Kotlin and Pigeon helpers: `j` closes a resource after a block
// (kotlin.io.CloseableKt.closeFinally); `a` makes the error for a channel that Dart did not answer on.
package io.flutter.plugin.editing;

import app.messages.FlutterError;
import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class b_2 {

    public static void j(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The connection error for channelName: code "channel-error", details "". */
    public static FlutterError a(String channelName) {
        return new FlutterError("channel-error",
                "Unable to establish connection on channel: '" + channelName + "'.", "");
    }
}
