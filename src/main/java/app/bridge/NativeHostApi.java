/*
 * Both channels share one codec instance and differ only in their name suffix and in the number
 * given to CallbackAdapter: 0 for create and 1 for attach. Calling setUp again builds new channel
 * objects on the same names.
 */
package app.bridge;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import messaging.MessageChannel;

/**
 * The camera's host API for Dart: create makes a selector from the identifiers of its parts, attach
 * a strategy from a bound size and a fallback rule. setUp answers Dart on
 * dev.flutter.pigeon.NativeHostApi.create and .attach, or stops answering when api is null.
 */
public interface NativeHostApi {
    String PREFIX = "dev.flutter.pigeon.NativeHostApi.";

    void create(Long identifier, Long first, Long second, Long third);

    void attach(Long identifier, AspectRatioSpec boundSize, Long fallbackRule);

    static void setUp(BinaryMessenger messenger, NativeHostApi api) {
        new MessageChannel(messenger, PREFIX + "create", Codec.INSTANCE, null)
                .setMessageHandler(api == null ? null : new CallbackAdapter(api, 0));
        new MessageChannel(messenger, PREFIX + "attach", Codec.INSTANCE, null)
                .setMessageHandler(api == null ? null : new CallbackAdapter(api, 1));
    }

    /** The standard codec, with an AspectRatioSpec as type 128 and the list [width, height]. */
    class Codec extends StandardMessageCodec {
        public static final Codec INSTANCE = new Codec();

        @Override
        protected Object readValueOfType(byte type, ByteBuffer buffer) {
            // The byte is signed, so the custom type arrives as (byte) 128, which is -128; every
            // other type goes to the standard codec.
            if (type != (byte) 128) {
                return super.readValueOfType(type, buffer);
            }
            List<?> fields = (List<?>) readValue(buffer);
            // Elements are read as Number because small values may arrive as Integer; for example,
            // [640, 480] gives width 640 and height 480.
            return new AspectRatioSpec(((Number) fields.get(0)).longValue(), ((Number) fields.get(1)).longValue());
        }

        @Override
        protected void writeValue(ByteArrayOutputStream stream, Object value) {
            if (value instanceof AspectRatioSpec) {
                // The tag is written before the list so readValueOfType sees 128 first; width must
                // come before height to match indexes 0 and 1 on read.
                stream.write(128);
                writeValue(stream, Arrays.asList(((AspectRatioSpec) value).width, ((AspectRatioSpec) value).height));
            } else {
                super.writeValue(stream, value);
            }
        }
    }
}
