package chromecast;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * The codec of the ChromecastApi channels: the standard types, MediaItem (129) and SubtitleTrack
 * (130), each written as its type byte and a list of its fields.
 */
public class ChromecastApiCodec extends od.v_2 {
    public static final ChromecastApiCodec INSTANCE = new ChromecastApiCodec();

    @Override
    @SuppressWarnings("unchecked")
    public Object f(byte type, ByteBuffer buffer) {
        if (type == (byte) 129) {
            List<Object> l = (List<Object>) e(buffer);
            MediaItem m = new MediaItem();
            m.title = (String) l.get(0);
            m.album = (String) l.get(1);
            m.artist = (String) l.get(2);
            m.imageUrl = (String) l.get(3);
            m.id = (String) l.get(4);
            m.url = (String) l.get(5);
            m.subtitles = (List<SubtitleTrack>) l.get(6);
            m.isLive = (Boolean) l.get(7);
            return m;
        }
        if (type == (byte) 130) {
            List<Object> l = (List<Object>) e(buffer);
            SubtitleTrack m = new SubtitleTrack();
            m.url = (String) l.get(0);
            m.name = (String) l.get(1);
            m.language = (String) l.get(2);
            return m;
        }
        return super.f(type, buffer);
    }

    @Override
    public void k(ByteArrayOutputStream stream, Object value) {
        if (value instanceof MediaItem) {
            MediaItem m = (MediaItem) value;
            stream.write(129);
            k(stream, Arrays.asList(m.title, m.album, m.artist, m.imageUrl, m.id, m.url, m.subtitles, m.isLive));
        } else if (value instanceof SubtitleTrack) {
            SubtitleTrack m = (SubtitleTrack) value;
            stream.write(130);
            k(stream, Arrays.asList(m.url, m.name, m.language));
        } else {
            super.k(stream, value);
        }
    }
}
