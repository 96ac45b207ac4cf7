/*
 * Encodes and decodes the two Cast types as a tag byte followed by a list of fields, and leaves
 * every other value to the standard codec; read and write must keep the same field order.
 */
package chromecast;

import io.flutter.plugin.common.StandardMessageCodec;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * The codec of the ChromecastApi channels: the standard types, MediaItem (129) and SubtitleTrack
 * (130), each written as its type byte and a list of its fields.
 */
public class ChromecastApiCodec extends StandardMessageCodec {
    public static final ChromecastApiCodec INSTANCE = new ChromecastApiCodec();

    @Override
    @SuppressWarnings("unchecked")
    public Object readValueOfType(byte type, ByteBuffer buffer) {
        // (byte) 129 is -127 as a signed byte, which is how the tag written as 129 arrives.
        if (type == (byte) 129) {
            // Nested values decode through this same method, so subtitles come back as
            // SubtitleTrack objects; a list shorter than eight throws IndexOutOfBoundsException.
            List<Object> fields = (List<Object>) readValue(buffer);
            MediaItem item = new MediaItem();
            item.title = (String) fields.get(0);
            item.album = (String) fields.get(1);
            item.artist = (String) fields.get(2);
            item.imageUrl = (String) fields.get(3);
            item.id = (String) fields.get(4);
            item.url = (String) fields.get(5);
            item.subtitles = (List<SubtitleTrack>) fields.get(6);
            item.isLive = (Boolean) fields.get(7);
            return item;
        }
        if (type == (byte) 130) {
            List<Object> fields = (List<Object>) readValue(buffer);
            SubtitleTrack track = new SubtitleTrack();
            track.url = (String) fields.get(0);
            track.name = (String) fields.get(1);
            track.language = (String) fields.get(2);
            return track;
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    public void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof MediaItem) {
            MediaItem item = (MediaItem) value;
            // write keeps the low eight bits, so 129 goes out as one byte.
            stream.write(129);
            // writeValue recurses, so each SubtitleTrack in subtitles is tagged 130 inside the
            // list; fields may be null.
            writeValue(stream, Arrays.asList(item.title, item.album, item.artist, item.imageUrl, item.id, item.url, item.subtitles, item.isLive));
        } else if (value instanceof SubtitleTrack) {
            SubtitleTrack track = (SubtitleTrack) value;
            stream.write(130);
            writeValue(stream, Arrays.asList(track.url, track.name, track.language));
        } else {
            super.writeValue(stream, value);
        }
    }
}
