// Stand-in for the Flutter engine's DartExecutor: an in-process messenger with two ends. The
// plugins hold this end; `dart` is the Dart end, which a test or the README example drives. A
// message sent on one end reaches the handler set on that channel name at the other end, and the
// handler's reply reaches the sender's callback. Messages are the bytes before the buffer's position.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    public final DartExecutor dart;

    public DartExecutor() {
        dart = new DartExecutor(this);
    }

    private DartExecutor(DartExecutor peer) {
        dart = peer;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = dart.handlers.get(channel);
        if (handler == null) {
            if (callback != null) {
                callback.reply(null);
            }
            return;
        }
        try {
            // The message and the reply are delivered at once on the caller's thread; in Flutter
            // they cross to the Dart isolate and replies come back later.
            handler.onMessage(received(message), reply -> {
                if (callback != null) {
                    callback.reply(received(reply));
                }
            });
        } catch (RuntimeException e) {
            Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
            if (callback != null) {
                callback.reply(null);
            }
        }
    }

    private static ByteBuffer received(ByteBuffer sent) {
        if (sent == null) {
            return null;
        }
        ByteBuffer bytes = sent.duplicate();
        bytes.flip();
        ByteBuffer copy = ByteBuffer.allocateDirect(bytes.remaining());
        copy.put(bytes);
        copy.flip();
        return copy;
    }
}
