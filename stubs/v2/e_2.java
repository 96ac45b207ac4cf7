// Stand-in for media3's BasePlayer under its minified name: `D` the current item, `K` replaces an
// item, `O` whether it is playing. It is the PlaybackTarget that the video service is handed.
package v2;

import androidx.media3.common.MediaItem;

public abstract class e_2 implements z0_2, playback.PlaybackTarget {

    public abstract MediaItem D();

    public abstract void K(int index, MediaItem item);

    public abstract boolean O();
}
