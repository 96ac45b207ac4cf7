// Stand-in for the Flutter engine's BasicMessageChannel under another name: `setHandler` (an od.b_2)
// or `setMessageHandler` (a MessageHandler) sets the handler of incoming messages; `send` sends one,
// its reply going to a BasicMessageChannel.Reply or a ValueListener.
package messaging;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public class MessageChannel {
    private final BasicMessageChannel<Object> channel;

    public MessageChannel(BinaryMessenger messenger, String name, MessageCodec<Object> codec, Object taskQueue) {
        // taskQueue is dropped, so handlers run on the platform thread; BasicMessageChannel runs
        // them on that queue.
        channel = new BasicMessageChannel<>(messenger, name, codec);
    }

    public void setHandler(od.b_2 handler) {
        channel.setMessageHandler(handler == null ? null : (message, reply) -> handler.l(message, new x7.l_2(reply::reply)));
    }

    public void setMessageHandler(MessageHandler handler) {
        channel.setMessageHandler(handler == null ? null : (message, reply) -> handler.handleMessage(message, reply::reply));
    }

    public void send(Object message, BasicMessageChannel.Reply<Object> callback) {
        channel.send(message, callback);
    }

    /** Sends message; Dart's reply goes to the listener's reset. */
    public void send(Object message, listeners.ValueListener listener) {
        channel.send(message, listener::reset);
    }
}
