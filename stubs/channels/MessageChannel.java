// Stand-in for the Flutter engine's BasicMessageChannel under one more name (it is
// messaging.MessageChannel): Dart's reply to `send` goes to an od.Reply, or to a MessageListener's
// onMessage.
package channels;

import io.flutter.plugin.common.MessageCodec;

public class MessageChannel extends messaging.MessageChannel {

    @SuppressWarnings("unchecked")
    public MessageChannel(Messenger messenger, String name, channels.MessageCodec codec, Object taskQueue) {
        super(messenger, name, (MessageCodec<Object>) codec, taskQueue);
    }

    public void send(Object message, messaging.MessageListener listener) {
        send(message, (od.Reply) listener::onMessage);
    }
}
