// Stand-in for a minified class of merged helpers:
// - the reply that a channel's message handler answers through (the Flutter engine's
//   BasicMessageChannel.Reply): `reply`, and `s` as the handlers call it, hand the answer on to the
//   wrapped reply;
// - in_app_purchase's pigeon InAppPurchaseCallbackApi: `Y` the messenger, `Z` the channel-name
//   suffix ("" or "." + suffix);
// - the reply to a message that an imagepicker.resize.MessageDispatcher handles (kind 15): `Y` the
//   dispatcher, `Z` the engine's binary reply, which gets the answer encoded by the dispatcher's
//   channel codec;
// - a pair of values (other kinds), as MessageDispatcher keeps them: `Z` is, for one, the map of
//   Play services' task sources still waiting.
package x7;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

public class l_2 implements BasicMessageChannel.Reply<Object> {
    public final Object Y;
    public final Object Z;
    private final BasicMessageChannel.Reply<Object> reply;

    public l_2(BasicMessageChannel.Reply<Object> reply) {
        this.reply = reply;
        this.Y = null;
        this.Z = null;
    }

    public l_2(BinaryMessenger messenger, String suffix) {
        this.reply = null;
        this.Y = messenger;
        this.Z = suffix.isEmpty() ? "" : "." + suffix;
    }

    public l_2(int kind, Object first, Object second) {
        this.reply = null;
        this.Y = first;
        this.Z = second;
    }

    @SuppressWarnings("unchecked")
    public l_2(Object dispatcher, Object engineReply, int kind) {
        this.Y = dispatcher;
        this.Z = engineReply;
        io.flutter.plugin.common.MessageCodec<Object> codec = (io.flutter.plugin.common.MessageCodec<Object>)
                ((od.d_2) ((imagepicker.resize.MessageDispatcher) dispatcher).payload).d;
        this.reply = answer -> ((BinaryMessenger.BinaryReply) engineReply).reply(codec.encodeMessage(answer));
    }

    @Override
    public void reply(Object answer) {
        reply.reply(answer);
    }

    public void s(Object answer) {
        reply(answer);
    }
}
