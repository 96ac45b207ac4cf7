package app.media2;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The codec of the video player channels: the standard types, and the messages of this API, each
 * written as its type byte and a list of its fields (enums as their index).
 */
public class ApiMessageCodec extends od.v_2 {
    public static final ApiMessageCodec INSTANCE = new ApiMessageCodec();

    @Override
    @SuppressWarnings("unchecked")
    public Object f(byte type, ByteBuffer buffer) {
        if ((type & 0xff) >= 136 && (type & 0xff) <= 138) {
            Object index = e(buffer);
            Enum<?>[] values = type == (byte) 136 ? ViewType.values()
                    : type == (byte) 137 ? StreamFormat.values() : FullscreenResult.values();
            return index == null ? null : values[((Number) index).intValue()];
        }
        if ((type & 0xff) < 129 || (type & 0xff) > 135) {
            return super.f(type, buffer);
        }
        List<Object> l = (List<Object>) e(buffer);
        switch (type & 0xff) {
            case 129: {
                CreateMessage m = new CreateMessage();
                m.uri = (String) l.get(0);
                m.formatHint = (StreamFormat) l.get(1);
                m.httpHeaders = (Map<String, String>) l.get(2);
                m.userAgent = (String) l.get(3);
                m.drmConfig = (TagValue) l.get(4);
                m.viewType = (ViewType) l.get(5);
                return m;
            }
            case 130: {
                DataSourceMessage m = new DataSourceMessage();
                m.title = (String) l.get(0);
                m.artist = (String) l.get(1);
                m.artworkUrl = (String) l.get(2);
                m.description = (String) l.get(3);
                return m;
            }
            case 131: {
                AnalyticsInfo m = new AnalyticsInfo();
                m.accessKey = (String) l.get(0);
                m.userId = (String) l.get(1);
                m.videoId = l.get(2) == null ? null : ((Number) l.get(2)).longValue();
                m.videoAdId = l.get(3) == null ? null : ((Number) l.get(3)).longValue();
                m.videoTitle = (String) l.get(4);
                return m;
            }
            case 132: {
                PipRectMessage m = new PipRectMessage();
                m.autoEnter = (Boolean) l.get(0);
                m.left = (Double) l.get(1);
                m.top = (Double) l.get(2);
                m.width = (Double) l.get(3);
                m.height = (Double) l.get(4);
                return m;
            }
            case 133: {
                PlaybackPositionMessage m = new PlaybackPositionMessage();
                m.playPosition = ((Number) l.get(0)).longValue();
                m.bufferPosition = ((Number) l.get(1)).longValue();
                return m;
            }
            case 134: {
                TagValue m = new TagValue();
                m.tag = (String) l.get(0);
                return m;
            }
            default: {
                FullscreenExitMessage m = new FullscreenExitMessage();
                m.result = (FullscreenResult) l.get(0);
                return m;
            }
        }
    }

    @Override
    public void k(ByteArrayOutputStream stream, Object value) {
        List<Object> fields;
        int type;
        if (value instanceof CreateMessage) {
            CreateMessage m = (CreateMessage) value;
            type = 129;
            fields = Arrays.asList(m.uri, m.formatHint, m.httpHeaders, m.userAgent, m.drmConfig, m.viewType);
        } else if (value instanceof DataSourceMessage) {
            DataSourceMessage m = (DataSourceMessage) value;
            type = 130;
            fields = Arrays.asList(m.title, m.artist, m.artworkUrl, m.description);
        } else if (value instanceof AnalyticsInfo) {
            AnalyticsInfo m = (AnalyticsInfo) value;
            type = 131;
            fields = Arrays.asList(m.accessKey, m.userId, m.videoId, m.videoAdId, m.videoTitle);
        } else if (value instanceof PipRectMessage) {
            PipRectMessage m = (PipRectMessage) value;
            type = 132;
            fields = Arrays.asList(m.autoEnter, m.left, m.top, m.width, m.height);
        } else if (value instanceof PlaybackPositionMessage) {
            PlaybackPositionMessage m = (PlaybackPositionMessage) value;
            type = 133;
            fields = Arrays.asList(m.playPosition, m.bufferPosition);
        } else if (value instanceof TagValue) {
            type = 134;
            fields = Arrays.asList(((TagValue) value).tag);
        } else if (value instanceof FullscreenExitMessage) {
            type = 135;
            fields = Arrays.asList(((FullscreenExitMessage) value).result);
        } else if (value instanceof Enum) {
            stream.write(value instanceof ViewType ? 136 : value instanceof StreamFormat ? 137 : 138);
            k(stream, ((Enum<?>) value).ordinal());
            return;
        } else {
            super.k(stream, value);
            return;
        }
        stream.write(type);
        k(stream, fields);
    }
}
