// Stand-in for a minified pigeon reply to a void call to Dart: a list of more than one element is
// Dart's error (code, message, details), any other list is success, and anything else means that
// nothing listens on the channel. The outcome goes to the call's VoidResult.
package yd;

import app.messages.FlutterError;
import io.flutter.plugin.common.BasicMessageChannel;
import java.util.List;

public class e_2 implements BasicMessageChannel.Reply<Object> {
    private final b6.a0_2 result;
    private final String channelName;

    public e_2(b6.a0_2 result, String channelName, int kind) {
        this.result = result;
        this.channelName = channelName;
    }

    @Override
    public void reply(Object reply) {
        if (!(reply instanceof List)) {
            result.error(new FlutterError("channel-error",
                    "Unable to establish connection on channel: \"" + channelName + "\".", ""));
        } else if (((List<?>) reply).size() > 1) {
            List<?> list = (List<?>) reply;
            result.error(new FlutterError((String) list.get(0), (String) list.get(1), list.get(2)));
        } else {
            result.success();
        }
    }
}
