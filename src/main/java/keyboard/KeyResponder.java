/*
 * Keeps the set of held keys and forwards synthesized key events to the engine. Each call updates
 * pressedKeys before sending, so the map already reflects an event by the time it goes out.
 */
package keyboard;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends key data to the engine on flutter/keydata and keeps which physical keys are down. A
 * synthesized event is sent as seven little-endian longs: character size (0), timestamp in
 * microseconds, type (0 down, 1 up), device type (0 keyboard), physical key, logical key, synthesized (1).
 */
public class KeyResponder {
    public static final String CHANNEL = "flutter/keydata";
    private final BinaryMessenger messenger;
    public final Map<Long, Long> pressedKeys = new ConcurrentHashMap<>();

    public KeyResponder(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public void synthesizeEvent(boolean isDown, long logicalKey, long physicalKey, long eventTimeMs) {
        // A down event stores the logical code under the physical code, replacing any earlier
        // entry; an up event removes it, which does nothing for a key that is not held.
        if (isDown) {
            pressedKeys.put(physicalKey, logicalKey);
        } else {
            pressedKeys.remove(physicalKey);
        }
        ByteBuffer data = ByteBuffer.allocateDirect(7 * 8).order(ByteOrder.LITTLE_ENDIAN);
        // Milliseconds become microseconds here: an event at 1500 ms is sent as 1500000.
        data.putLong(0).putLong(eventTimeMs * 1000).putLong(isDown ? 0 : 1).putLong(0).putLong(physicalKey)
                .putLong(logicalKey).putLong(1);
        messenger.send(CHANNEL, data);
    }
}
