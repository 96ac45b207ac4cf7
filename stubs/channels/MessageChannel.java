// Stand-in for the Flutter engine's BasicMessageChannel under one more name (it is
// messaging.MessageChannel): Dart's reply to `send` goes to a BasicMessageChannel.Reply, or to a
// MessageListener's onMessage.
package channels;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public class MessageChannel extends messaging.MessageChannel {

    public MessageChannel(BinaryMessenger messenger, String name, MessageCodec<Object> codec, Object taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    public void send(Object message, messaging.MessageListener listener) {
        send(message, (BasicMessageChannel.Reply<Object>) listener::onMessage);
    }
}
