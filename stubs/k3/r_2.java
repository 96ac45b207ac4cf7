// Stand-in for media3's DrmSessionManagerProvider under its minified name: `c` gives the manager of
// an item.
package k3;

import androidx.media3.common.MediaItem;

public interface r_2 {

    q_2 c(MediaItem mediaItem);
}
