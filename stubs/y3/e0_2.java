// Stand-in for media3's MediaSource.Factory under its minified name.
package y3;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;

public interface e0_2 {

    MediaSource e(MediaItem mediaItem);
}
