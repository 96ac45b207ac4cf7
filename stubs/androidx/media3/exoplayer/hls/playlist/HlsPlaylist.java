// Stand-in for media3's HLS playlists and their parser: a master playlist's variants (URI,
// BANDWIDTH, AVERAGE-BANDWIDTH, RESOLUTION) and audio and subtitle renditions, or a media
// playlist's segments (with its EXT-X-MAP) and duration `u` in microseconds. URIs are resolved
// against the playlist's own.
package androidx.media3.exoplayer.hls.playlist;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsPlaylist {
    private static final Pattern ATTRIBUTE =
            Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    public final List<Variant> variants = new ArrayList<>();
    public final List<String> audios = new ArrayList<>();
    public final List<String> subtitles = new ArrayList<>();
    public final List<String> segments = new ArrayList<>();
    public long u;

    public static final class Variant {
        public final String uri;
        public final int peakBitrate;
        public final int averageBitrate;
        public final int width;
        public final int height;

        Variant(String uri, int peakBitrate, int averageBitrate, int width, int height) {
            this.uri = uri;
            this.peakBitrate = peakBitrate;
            this.averageBitrate = averageBitrate;
            this.width = width;
            this.height = height;
        }
    }

    /** Whether a URI names an HLS playlist, by its extension. */
    public static boolean isHls(android.net.Uri uri) {
        return uri.getPath() != null && uri.getPath().endsWith(".m3u8");
    }

    public boolean isMaster() {
        return !variants.isEmpty();
    }

    public static HlsPlaylist parse(String baseUri, byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8);
        if (!text.startsWith("#EXTM3U")) {
            // media3's parser throws a ParserException here, not an IllegalArgumentException.
            throw new IllegalArgumentException("Not an HLS playlist: " + baseUri);
        }
        HlsPlaylist playlist = new HlsPlaylist();
        URI base = URI.create(baseUri);
        String pendingVariant = null;
        double durationSec = 0;
        for (String rawLine : text.split("\r?\n")) {
            String line = rawLine.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                pendingVariant = line.substring("#EXT-X-STREAM-INF:".length());
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                String attributes = line.substring("#EXT-X-MEDIA:".length());
                String uri = attribute(attributes, "URI");
                if (uri != null) {
                    String type = attribute(attributes, "TYPE");
                    if ("AUDIO".equals(type)) {
                        playlist.audios.add(base.resolve(uri).toString());
                    } else if ("SUBTITLES".equals(type)) {
                        playlist.subtitles.add(base.resolve(uri).toString());
                    }
                }
            } else if (line.startsWith("#EXT-X-MAP:")) {
                String uri = attribute(line.substring("#EXT-X-MAP:".length()), "URI");
                if (uri != null) {
                    // The EXT-X-MAP init segment is put into the segments list, while media3 keeps
                    // it apart as an initialization segment.
                    playlist.segments.add(base.resolve(uri).toString());
                }
            } else if (line.startsWith("#EXTINF:")) {
                String value = line.substring("#EXTINF:".length());
                int comma = value.indexOf(',');
                durationSec += Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
            } else if (!line.startsWith("#")) {
                String uri = base.resolve(line).toString();
                if (pendingVariant != null) {
                    String resolution = attribute(pendingVariant, "RESOLUTION");
                    int width = -1;
                    int height = -1;
                    if (resolution != null && resolution.contains("x")) {
                        width = Integer.parseInt(resolution.substring(0, resolution.indexOf('x')));
                        height = Integer.parseInt(resolution.substring(resolution.indexOf('x') + 1));
                    }
                    playlist.variants.add(new Variant(uri, intAttribute(pendingVariant, "BANDWIDTH"),
                            intAttribute(pendingVariant, "AVERAGE-BANDWIDTH"), width, height));
                    pendingVariant = null;
                } else {
                    playlist.segments.add(uri);
                }
            }
        }
        playlist.u = (long) (durationSec * 1_000_000);
        return playlist;
    }

    private static String attribute(String attributes, String name) {
        Matcher matcher = ATTRIBUTE.matcher(attributes);
        while (matcher.find()) {
            if (matcher.group(1).equals(name)) {
                String value = matcher.group(2);
                return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }

    private static int intAttribute(String attributes, String name) {
        String value = attribute(attributes, name);
        return value == null ? -1 : Integer.parseInt(value);
    }
}
