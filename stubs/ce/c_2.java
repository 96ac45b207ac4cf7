// Stand-in for a minified holder of a DRM session manager: `e` the manager.
package ce;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public class c_2 {
    public final DrmSessionManager e;

    public c_2(DrmSessionManager drmSessionManager) {
        e = drmSessionManager;
    }
}
