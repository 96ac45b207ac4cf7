// Stand-in for the Flutter engine's MessageCodec.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> extends channels.Codec {

    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
