// Stand-in for the Flutter engine's BinaryReply under its minified name: `a` takes the encoded reply.
// It is a BinaryMessenger.BinaryReply.
package gd;

import io.flutter.plugin.common.BinaryMessenger;
import java.nio.ByteBuffer;

public interface g_2 extends BinaryMessenger.BinaryReply {

    void a(ByteBuffer reply);

    @Override
    default void reply(ByteBuffer reply) {
        a(reply);
    }
}
