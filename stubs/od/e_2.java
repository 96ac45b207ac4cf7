// Stand-in for the Flutter engine's BinaryMessageHandler under its minified name: `o` takes a message
// and the reply to answer it through. It is a BinaryMessenger.BinaryMessageHandler, so it can be set
// on a messenger.
package od;

import io.flutter.plugin.common.BinaryMessenger;
import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

public interface e_2 extends BinaryMessenger.BinaryMessageHandler {

    void o(ByteBuffer message, gd.g_2 reply) throws FileNotFoundException;

    @Override
    default void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        try {
            o(message, reply::reply);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
