// Stand-in for a minified Flutter class that serves three roles, one per constructor:
// - an EventChannel: `a` the messenger, `b` the name; `m` sets the stream handler;
// - a BasicMessageChannel: `a` the messenger, `b` the name, `d` the codec; `k` sends a message;
// - the video service bridge, a player.PlayerConnection: `a` the context, `c` the connection that
//   binds the service (a billing.ServiceConnectionImpl of this bridge); the connection keeps the bound
//   VideoPlayerService in `service` and hands it the player in `playbackTarget`.
package od;

import android.content.Context;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MessageCodec;

public class d_2 extends player.PlayerConnection {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public d_2(BinaryMessenger messenger, String name) {
        a = messenger;
        b = name;
    }

    public d_2(BinaryMessenger messenger, String name, MessageCodec<Object> codec, Object taskQueue) {
        a = messenger;
        b = name;
        d = codec;
    }

    public d_2(Context context) {
        a = context;
        c = new billing.ServiceConnectionImpl(this);
    }

    public final void m(EventChannel.StreamHandler handler) {
        new EventChannel((BinaryMessenger) a, (String) b).setStreamHandler(handler);
    }

    @SuppressWarnings("unchecked")
    public final void k(Object message, BasicMessageChannel.Reply<Object> callback) {
        new BasicMessageChannel<>((BinaryMessenger) a, (String) b, (MessageCodec<Object>) d)
                .send(message, callback);
    }
}
