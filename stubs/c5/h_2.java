// Stand-in for a minified class of merged lambdas: kind 1 gives every item the DRM session manager of
// a Widevine provider.
package c5;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;

public final class h_2 implements DrmSessionManagerProvider {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        return ((app.media2.WidevinePlayerProvider) owner).drmSessionManager;
    }
}
