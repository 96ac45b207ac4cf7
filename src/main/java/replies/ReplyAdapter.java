/*
 * Flutter calls reply with Dart's answer, and the answer goes to the stored callback unchanged,
 * whatever kind was given.
 */
package replies;

import app.bridge.ReplyCallback;

import app.camera.CallbackHub;
import io.flutter.plugin.common.BasicMessageChannel;

/** Hands Dart's reply to a camera Flutter API call on to the hub's reply callback. */
public final class ReplyAdapter implements BasicMessageChannel.Reply<Object> {
    public final ReplyCallback callback;
    public final int kind;

    public ReplyAdapter(CallbackHub callback, int kind) {
        // The hub is stored as a ReplyCallback, so the hub itself receives the reply.
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void reply(Object reply) {
        callback.invoke(reply);
    }
}
