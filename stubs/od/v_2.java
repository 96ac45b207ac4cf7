// Stand-in for the Flutter engine's StandardMessageCodec under its minified name, for HlsMessageCodec,
// which adds its own types: `k` writes a value, `e` reads one, `f` reads one of a given type.
package od;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class v_2 extends StandardMessageCodec {

    public Object f(byte type, ByteBuffer buffer) {
        return super.readValueOfType(type, buffer);
    }

    public Object e(ByteBuffer buffer) {
        return super.readValue(buffer);
    }

    public void k(ByteArrayOutputStream stream, Object value) {
        super.writeValue(stream, value);
    }

    @Override
    protected final Object readValueOfType(byte type, ByteBuffer buffer) {
        return f(type, buffer);
    }

    @Override
    protected final Object readValue(ByteBuffer buffer) {
        return e(buffer);
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream stream, Object value) {
        k(stream, value);
    }
}
