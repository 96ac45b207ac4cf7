// Stand-in for media3's MediaSource.Factory under its minified name.
package y3;

import androidx.media3.common.MediaItem;

public interface e0_2 {

    a_2 e(MediaItem mediaItem);
}
