/*
 * One registrar per messenger is shared by the host APIs. Each setUp builds its channel from
 * messenger, PREFIX and getCodec, so all of them encode through one codec and read and fill one
 * InstanceRegistry. An object reaching Dart for the first time is registered while it is encoded,
 * and an identifier coming back is resolved while it is decoded.
 */
package webview;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * What the WebView host APIs share: the messenger, the instances Dart knows and the codec. The codec
 * sends a known instance as type 128 and its identifier (an object Dart does not know yet is added
 * first), reads one back from the registry, and reads every integer as a Long, Dart's int being 64
 * bits. While ignoreCalls is set, calls to Dart fail at once.
 */
public class ApiRegistrar {
    public static final String PREFIX = "dev.flutter.pigeon.webview_flutter_android.";
    public final BinaryMessenger messenger;
    public final InstanceRegistry instances = new InstanceRegistry();
    public volatile boolean ignoreCalls;
    private final MessageCodec<Object> codec = new StandardMessageCodec() {
        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            if (type == (byte) 128) {
                // The identifier follows the type byte; casting to Number accepts it whether it
                // was encoded as an int or a long.
                return instances.getInstance(((Number) readValue(buffer)).longValue());
            }
            Object value = super.readValueOfType(type, buffer);
            // Dart sends small ints as 32-bit values, so an identifier 0 would otherwise reach the
            // APIs as an Integer; widening makes every integer a Long.
            return value instanceof Integer ? Long.valueOf((Integer) value) : value;
        }

        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            // Only these types take the base encoding; anything else, including arrays other than
            // byte[], goes out as an instance reference.
            if (value instanceof Boolean || value instanceof Number || value instanceof CharSequence
                    || value instanceof byte[] || value instanceof java.util.List || value instanceof java.util.Map
                    || value == null) {
                super.writeValue(stream, value);
                return;
            }
            Long identifier;
            // Lookup and add are one step under the registry's lock, so two threads sending the
            // same new object cannot register it twice.
            synchronized (instances) {
                identifier = instances.getIdentifier(value);
                if (identifier == null) {
                    identifier = instances.addHostInstance(value);
                }
            }
            // Type byte 128 followed by the identifier is the pair that readValueOfType above
            // decodes.
            stream.write(128);
            super.writeValue(stream, identifier);
        }
    };

    public ApiRegistrar(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    public MessageCodec<Object> getCodec() {
        return codec;
    }
}
