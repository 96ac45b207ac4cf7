// Stand-in for a minified class of merged helpers:
// - the reply that a channel's message handler answers through (the Flutter engine's
//   BasicMessageChannel.Reply, od.c_2): `s` hands the answer on to the wrapped reply;
// - in_app_purchase's pigeon InAppPurchaseCallbackApi: `Y` the messenger, `Z` the channel-name
//   suffix ("" or "." + suffix).
package x7;

public class l_2 implements od.c_2 {
    public final Object Y;
    public final Object Z;
    private final od.c_2 reply;

    public l_2(od.c_2 reply) {
        this.reply = reply;
        this.Y = null;
        this.Z = null;
    }

    public l_2(od.g_2 messenger, String suffix) {
        this.reply = null;
        this.Y = messenger;
        this.Z = suffix.isEmpty() ? "" : "." + suffix;
    }

    @Override
    public void s(Object answer) {
        reply.s(answer);
    }
}
