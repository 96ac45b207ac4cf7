/*
 * Holds either a binary messenger or a player event sink, chosen by constructor, and in the sink
 * role turns player callbacks into Dart events. Each success event is a map whose "event" key
 * names the kind and whose other keys come from name/value pairs. Errors skip the map and go
 * straight to the sink's error. The callback methods all use eventSink, so they need an instance
 * built with the sink constructor; with the messenger constructor, eventSink is null.
 */
package app.media2;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.HashMap;
import java.util.Map;
import resources.ResourceStrings;

/**
 * Two roles: with a messenger, the fullscreen callback API (`messenger`, `messageChannelSuffix`);
 * with an event sink, the callbacks of one player, which send its events to Dart.
 */
public final class ChannelHandler {
    public final Object messenger;
    public final Object messageChannelSuffix;
    public final PlayerEventSink eventSink;
    public final ResourceStrings strings;

    public ChannelHandler(BinaryMessenger messenger) {
        this.messenger = messenger;
        this.messageChannelSuffix = "";
        this.eventSink = null;
        this.strings = null;
    }

    public ChannelHandler(PlayerEventSink eventSink, ResourceStrings strings) {
        this.messenger = null;
        this.messageChannelSuffix = "";
        this.eventSink = eventSink;
        this.strings = strings;
    }

    private void send(String event, Object... entries) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", event);
        // Entries alternate key and value and are read two at a time, so ("isPlaying", true) puts
        // isPlaying=true; an odd count throws at i + 1.
        for (int i = 0; i < entries.length; i += 2) {
            map.put((String) entries[i], entries[i + 1]);
        }
        eventSink.success(map);
    }

    public void onInitialized(int width, int height, long durationMs) {
        // Example: 1920, 1080, 5000 sends {event=initialized, duration=5000, width=1920,
        // height=1080}, with key order not kept by the HashMap.
        send("initialized", "duration", durationMs, "width", width, "height", height);
    }

    public void onBufferingStart() {
        send("bufferingStart");
    }

    public void onBufferingEnd() {
        send("bufferingEnd");
    }

    public void onIsPlayingStateUpdate(boolean isPlaying) {
        send("isPlayingStateUpdate", "isPlaying", isPlaying);
    }

    public void onCompleted() {
        send("completed");
    }

    public void onError(String code, String message, Object details) {
        eventSink.error(code, message, details);
    }
}
