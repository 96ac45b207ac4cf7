// Stand-in for media3's MediaSource: the item, the factory its data is read
// with, and its DRM session manager. Preparing it reads an HLS playlist (by its extension or the
// item's MIME type) for the duration and, of a master playlist, the variant that the item's stream
// keys name (group 0), else the first, whose RESOLUTION is the video's size; other media is not
// read, as nothing is decoded.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import java.io.IOException;

public class MediaSource {
    public final MediaItem item;
    public final DataSource.Factory dataSourceFactory;
    public final DrmSessionManager drmSessionManager;
    public int width;
    public int height;

    public MediaSource(MediaItem item) {
        this(item, new b3.r_2(), null);
    }

    public MediaSource(MediaItem item, DataSource.Factory dataSourceFactory, DrmSessionManager drmSessionManager) {
        this.item = item;
        this.dataSourceFactory = dataSourceFactory;
        this.drmSessionManager = drmSessionManager;
    }

    /** The duration in microseconds, or -9223372036854775807L when unknown. */
    public long prepare() throws IOException {
        if (item.uri == null || !androidx.media3.exoplayer.hls.playlist.HlsPlaylist.isHls(item.uri) && !"application/x-mpegURL".equals(item.mimeType)) {
            // Media that is not HLS is never opened, so its duration stays unknown, while media3
            // would load it.
            return -9223372036854775807L;
        }
        androidx.media3.exoplayer.hls.playlist.HlsPlaylist playlist = androidx.media3.exoplayer.hls.playlist.HlsPlaylist.parse(item.uri.toString(), dataSourceFactory.read(item.uri));
        if (playlist.isMaster()) {
            int index = 0;
            for (Object key : item.streamKeys) {
                if (((StreamKey) key).groupIndex == 0) {
                    index = ((StreamKey) key).streamIndex;
                    break;
                }
            }
            androidx.media3.exoplayer.hls.playlist.HlsPlaylist.Variant variant = playlist.variants.get(index);
            width = Math.max(0, variant.width);
            height = Math.max(0, variant.height);
            String media = variant.uri;
            playlist = androidx.media3.exoplayer.hls.playlist.HlsPlaylist.parse(media, dataSourceFactory.read(android.net.Uri.parse(media)));
        }
        return playlist.u;
    }
}
