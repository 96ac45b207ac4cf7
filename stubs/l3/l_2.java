// Stand-in for media3's HlsManifest under its minified name: `a` the media playlist (its `u` is the
// duration in microseconds) and the master playlist it came from.
package l3;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylist;

public class l_2 {
    public final HlsPlaylist a;
    public final HlsPlaylist master;

    public l_2(HlsPlaylist master, HlsPlaylist mediaPlaylist) {
        this.master = master;
        this.a = mediaPlaylist;
    }
}
