// Stand-in for the Flutter engine's MessageCodec under its minified name: `b` decodes.
package od;

import io.flutter.plugin.common.MessageCodec;
import java.nio.ByteBuffer;

public interface m_2 extends MessageCodec<Object> {

    default Object b(ByteBuffer message) {
        return decodeMessage(message);
    }
}
