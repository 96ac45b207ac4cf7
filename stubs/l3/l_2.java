// Stand-in for media3's HlsManifest under its minified name: `a` the media playlist (its `u` is the
// duration in microseconds) and the master playlist it came from.
package l3;

public class l_2 {
    public final HlsPlaylist a;
    public final HlsPlaylist master;

    public l_2(HlsPlaylist master, HlsPlaylist mediaPlaylist) {
        this.master = master;
        this.a = mediaPlaylist;
    }
}
