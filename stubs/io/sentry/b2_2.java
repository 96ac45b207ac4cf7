// Stand-in for a minified class of merged helpers: `s` invokes a callback with a kotlin.Result; `x`
// is ChromecastApi's setUp; `n` the failed Result for a FlutterError of a code, message and details.
package io.sentry;

import callbacks.Reply;
import chromecast.ChromecastApi;
import chromecast.ChromecastApiCodec;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.ArrayList;
import java.util.List;
import results.ResultDispatch;

public final class b2_2 {

    private b2_2() {
    }

    /**
     * Invokes callback with the Result whose inside is result: a plain value succeeds, a value made
     * by util.Preconditions.failure fails.
     */
    public static void s(Object result, Reply callback) {
        ResultDispatch.succeed(result, callback);
    }

    public static Object n(String code, String message, String details) {
        return util.Preconditions.failure(new app.messages.FlutterError(code, message, details));
    }

    /**
     * Sets a handler on the channel of each ChromecastApi operation, or clears them when no api is
     * given. A call replies [null], or the error list when the operation throws.
     */
    @SuppressWarnings("unchecked")
    public static void x(BinaryMessenger messenger, ChromecastApi api) {
        for (String operation : new String[] {"requestState", "setQueue", "startDiscovery"}) {
            BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger,
                    "dev.flutter.pigeon.chromecast.ChromecastApi." + operation, ChromecastApiCodec.INSTANCE);
            if (api == null) {
                channel.setMessageHandler(null);
                continue;
            }
            channel.setMessageHandler((message, reply) -> {
                List<Object> wrapped = new ArrayList<>();
                try {
                    if (operation.equals("requestState")) {
                        api.requestState();
                    } else if (operation.equals("setQueue")) {
                        List<Object> args = (List<Object>) message;
                        Number startIndex = (Number) args.get(0);
                        Number startTime = (Number) args.get(1);
                        api.setQueue(startIndex == null ? null : startIndex.longValue(),
                                startTime == null ? null : startTime.longValue(), (List<Object>) args.get(2));
                    } else {
                        api.startDiscovery();
                    }
                    wrapped.add(null);
                } catch (Throwable e) {
                    wrapped = mb.Preconditions.errorResult(e);
                }
                reply.reply(wrapped);
            });
        }
    }
}
