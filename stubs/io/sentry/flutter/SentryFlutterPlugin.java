// Stand-in for sentry_flutter's Android plugin: `c` applies the options that Dart sent ("dsn",
// "environment", "release") to the SDK's options; `b` removes a tag from the scope and answers Dart
// with "".
package io.sentry.flutter;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.android.core.SentryAndroidOptions;
import java.util.Map;

public class SentryFlutterPlugin {

    /**
     * Only these three keys are read; sentry_flutter applies many more options sent from Dart.
     */
    public static void c(SentryFlutterPlugin plugin, Map args, SentryAndroidOptions options) {
        if (args.containsKey("dsn")) {
            options.setDsn((String) args.get("dsn"));
        }
        if (args.containsKey("environment")) {
            options.setEnvironment((String) args.get("environment"));
        }
        if (args.containsKey("release")) {
            options.setRelease((String) args.get("release"));
        }
    }

    public static void b(String key, MethodChannel.Result result, io.sentry.s0_2 scope) {
        ((io.sentry.o2_2) scope).tags.remove(key);
        result.success("");
    }
}
