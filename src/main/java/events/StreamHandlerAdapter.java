/*
 * Connects a Flutter EventChannel to a PlayerEventSink: onListen gives the sink the channel's
 * EventSink, and onCancel sets it back to null. The arguments that Flutter passes are ignored by
 * both methods.
 */
package events;

import app.media2.PlayerEventSink;
import io.flutter.plugin.common.EventChannel;

/** The stream handler of a player's event channel: the player's sink sends to the listener. */
public final class StreamHandlerAdapter implements EventChannel.StreamHandler {
    public final PlayerEventSink eventSink;
    public final int kind;

    public StreamHandlerAdapter(PlayerEventSink eventSink, int kind) {
        this.eventSink = eventSink;
        this.kind = kind;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // A new listen replaces any earlier delegate.
        eventSink.setDelegate(events);
    }

    @Override
    public void onCancel(Object arguments) {
        eventSink.setDelegate(null);
    }
}
