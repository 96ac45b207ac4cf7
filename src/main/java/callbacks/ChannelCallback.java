/*
 * Serves as both Runnable and channel Reply over one target: run needs a BinaryMessenger and reply
 * a Function1, and both pass name on.
 */
package callbacks;

import app.media2.VideoPlayerChannels;
import app.messages.ChannelMessageHandler;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * Kind 13: when its player is disposed, clears the player's instance channels (`run`).
 * Kind 12: the reply to a message sent to Dart, handed to its result handler (`reply`).
 */
public final class ChannelCallback implements Runnable, BasicMessageChannel.Reply<Object> {
    public final int kind;
    public final Object target;
    public final String name;

    public ChannelCallback(int kind, Object target, String name) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }

    @Override
    public void run() {
        // A target that is not a BinaryMessenger throws ClassCastException here.
        VideoPlayerChannels.setUpVideoPlayerInstanceApi((BinaryMessenger) target, name, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void reply(Object reply) {
        // A new ChannelMessageHandler is built for each reply; target must be a Function1 or the
        // cast throws.
        new ChannelMessageHandler((kotlin.jvm.functions.Function1) target, name, 0).reply(reply);
    }
}
