/*
 * Encodes and decodes the video player's message classes on top of Flutter's standard codec. Each
 * message goes out as an unsigned type byte from 129 to 135, followed by a standard list of its
 * fields in a fixed order. The three enums go out as 136 to 138, followed by their ordinal.
 * readValueOfType reads the same list back and fills a new message by position, so the field order
 * must match on both sides; any other value passes to the standard codec.
 */
package app.media2;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The codec of the video player channels: the standard types, and the messages of this API, each
 * written as its type byte and a list of its fields (enums as their index).
 */
public class ApiMessageCodec extends StandardMessageCodec {
    public static final ApiMessageCodec INSTANCE = new ApiMessageCodec();

    @Override
    @SuppressWarnings("unchecked")
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        // & 0xff turns the signed Java byte back into 0 to 255, so the byte -120 compares as 136.
        if ((type & 0xff) >= 136 && (type & 0xff) <= 138) {
            Object index = readValue(buffer);
            // 136 selects ViewType, 137 StreamFormat, and the remaining 138 FullscreenResult.
            Enum<?>[] values = type == (byte) 136 ? ViewType.values()
                    : type == (byte) 137 ? StreamFormat.values() : FullscreenResult.values();
            // A null index gives null; otherwise the number is the ordinal, so index 1 under 137
            // gives StreamFormat.values()[1]. An index past the end throws
            // ArrayIndexOutOfBoundsException.
            return index == null ? null : values[((Number) index).intValue()];
        }
        // Only 129 to 135 stay here for the message classes; every other type is decoded by the
        // standard codec.
        if ((type & 0xff) < 129 || (type & 0xff) > 135) {
            return super.readValueOfType(type, buffer);
        }
        // Every message body is one standard list. Decoding it calls back into this method for
        // each element, so enum and TagValue elements come back already decoded.
        List<Object> fields = (List<Object>) readValue(buffer);
        switch (type & 0xff) {
            case 129: {
                CreateMessage message = new CreateMessage();
                message.uri = (String) fields.get(0);
                // Fields 1 and 5 are enums already decoded by the 137 and 136 branch, and field 4
                // is a TagValue decoded by the 134 case.
                message.formatHint = (StreamFormat) fields.get(1);
                message.httpHeaders = (Map<String, String>) fields.get(2);
                message.userAgent = (String) fields.get(3);
                message.drmConfig = (TagValue) fields.get(4);
                message.viewType = (ViewType) fields.get(5);
                return message;
            }
            case 130: {
                DataSourceMessage message = new DataSourceMessage();
                message.title = (String) fields.get(0);
                message.artist = (String) fields.get(1);
                message.artworkUrl = (String) fields.get(2);
                message.description = (String) fields.get(3);
                return message;
            }
            case 131: {
                AnalyticsInfo message = new AnalyticsInfo();
                message.accessKey = (String) fields.get(0);
                message.userId = (String) fields.get(1);
                // Small numbers may arrive as Integer, so they are widened through Number; a null
                // element stays null.
                message.videoId = fields.get(2) == null ? null : ((Number) fields.get(2)).longValue();
                message.videoAdId = fields.get(3) == null ? null : ((Number) fields.get(3)).longValue();
                message.videoTitle = (String) fields.get(4);
                return message;
            }
            case 132: {
                PipRectMessage message = new PipRectMessage();
                message.autoEnter = (Boolean) fields.get(0);
                // These casts need exact Boolean and Double values; a null element stays null.
                message.left = (Double) fields.get(1);
                message.top = (Double) fields.get(2);
                message.width = (Double) fields.get(3);
                message.height = (Double) fields.get(4);
                return message;
            }
            case 133: {
                PlaybackPositionMessage message = new PlaybackPositionMessage();
                // Unlike videoId, these positions are unboxed without a null check, so a null
                // element throws NullPointerException.
                message.playPosition = ((Number) fields.get(0)).longValue();
                message.bufferPosition = ((Number) fields.get(1)).longValue();
                return message;
            }
            case 134: {
                TagValue message = new TagValue();
                message.tag = (String) fields.get(0);
                return message;
            }
            // Only 135 reaches this branch, because the range check above lets through only 129 to
            // 135.
            default: {
                FullscreenExitMessage message = new FullscreenExitMessage();
                message.result = (FullscreenResult) fields.get(0);
                return message;
            }
        }
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        List<Object> fields;
        int type;
        if (value instanceof CreateMessage) {
            CreateMessage message = (CreateMessage) value;
            type = 129;
            // The order must match the indexes read in case 129: uri at 0 through viewType at 5.
            fields = Arrays.asList(message.uri, message.formatHint, message.httpHeaders, message.userAgent, message.drmConfig, message.viewType);
        } else if (value instanceof DataSourceMessage) {
            DataSourceMessage message = (DataSourceMessage) value;
            type = 130;
            fields = Arrays.asList(message.title, message.artist, message.artworkUrl, message.description);
        } else if (value instanceof AnalyticsInfo) {
            AnalyticsInfo message = (AnalyticsInfo) value;
            type = 131;
            fields = Arrays.asList(message.accessKey, message.userId, message.videoId, message.videoAdId, message.videoTitle);
        } else if (value instanceof PipRectMessage) {
            PipRectMessage message = (PipRectMessage) value;
            type = 132;
            fields = Arrays.asList(message.autoEnter, message.left, message.top, message.width, message.height);
        } else if (value instanceof PlaybackPositionMessage) {
            PlaybackPositionMessage message = (PlaybackPositionMessage) value;
            type = 133;
            fields = Arrays.asList(message.playPosition, message.bufferPosition);
        } else if (value instanceof TagValue) {
            type = 134;
            fields = Arrays.asList(((TagValue) value).tag);
        } else if (value instanceof FullscreenExitMessage) {
            type = 135;
            fields = Arrays.asList(((FullscreenExitMessage) value).result);
        } else if (value instanceof Enum) {
            stream.write(value instanceof ViewType ? 136 : value instanceof StreamFormat ? 137 : 138);
            // The ordinal goes out as an Integer, which the read side uses as the index, so
            // reordering enum constants changes the wire value.
            writeValue(stream, ((Enum<?>) value).ordinal());
            return;
        } else {
            super.writeValue(stream, value);
            return;
        }
        // Type byte first, then the list; writing the list recurses into this method, so enum and
        // TagValue elements get their own type bytes.
        stream.write(type);
        writeValue(stream, fields);
    }
}
