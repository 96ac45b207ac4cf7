package events;

import app.media2.PlayerEventSink;
import io.flutter.plugin.common.EventChannel;

/** The stream handler of a player's event channel: the player's sink sends to the listener. */
public final class StreamHandlerAdapter implements od.j_2 {
    public final PlayerEventSink eventSink;
    public final int kind;

    public StreamHandlerAdapter(PlayerEventSink eventSink, int kind) {
        this.eventSink = eventSink;
        this.kind = kind;
    }

    @Override
    public void onListen(Object arguments, od.h_2 events) {
        eventSink.setDelegate((EventChannel.EventSink) events);
    }

    @Override
    public void onCancel(Object arguments) {
        eventSink.setDelegate(null);
    }
}
