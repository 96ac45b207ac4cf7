// Stand-in for media3's MediaSource under its minified name: the item, the factory its data is read
// with, and its DRM session manager. Preparing it reads an HLS playlist for the duration; other
// media is not read, as nothing is decoded.
package y3;

import java.io.IOException;
import l3.HlsPlaylist;

public class a_2 {
    public final v2.j0_2 item;
    public final b3.DataSourceFactory dataSourceFactory;
    public final k3.q_2 drmSessionManager;

    public a_2(v2.j0_2 item) {
        this(item, new b3.r_2(), null);
    }

    public a_2(v2.j0_2 item, b3.DataSourceFactory dataSourceFactory, k3.q_2 drmSessionManager) {
        this.item = item;
        this.dataSourceFactory = dataSourceFactory;
        this.drmSessionManager = drmSessionManager;
    }

    /** The duration in microseconds, or -9223372036854775807L when unknown. */
    public long prepare() throws IOException {
        if (item.b == null || !HlsPlaylist.isHls(item.b)) {
            return -9223372036854775807L;
        }
        HlsPlaylist playlist = HlsPlaylist.parse(item.b.toString(), dataSourceFactory.read(item.b));
        if (playlist.isMaster()) {
            String media = playlist.variants.get(0).uri;
            playlist = HlsPlaylist.parse(media, dataSourceFactory.read(android.net.Uri.parse(media)));
        }
        return playlist.u;
    }
}
