// Stand-in for the Flutter engine's BasicMessageChannel under one more name (it is
// messaging.MessageChannel). `messenger` is its messenger and `target` what its calls are for: a host
// API holds its instance registry there; a channel built only to send has none.
package channel;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public class MessageChannel extends messaging.MessageChannel {
    public final Object messenger;
    public final Object target;

    public MessageChannel(BinaryMessenger messenger, String name, MessageCodec<Object> codec, Object target) {
        super(messenger, name, codec, null);
        this.messenger = messenger;
        this.target = target;
    }
}
