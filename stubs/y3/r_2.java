// Stand-in for media3's DefaultMediaSourceFactory under its minified name: `b` the data source
// factory (HTTP when unset), `a` its loader, `f` sets the DRM session manager provider; `e` makes a
// source.
package y3;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;

public class r_2 implements e0_2 {
    public final p_2 a = new p_2();
    public DataSource.Factory b;
    public DrmSessionManagerProvider drmSessionManagerProvider;

    /**
     * The context is unused, where media3 builds its default DefaultDataSource.Factory from it.
     */
    public r_2(Context context) {
    }

    public r_2 f(DrmSessionManagerProvider provider) {
        drmSessionManagerProvider = provider;
        return this;
    }

    @Override
    public MediaSource e(MediaItem mediaItem) {
        return new MediaSource(mediaItem, b == null ? new b3.r_2() : b,
                drmSessionManagerProvider == null ? null : drmSessionManagerProvider.get(mediaItem));
    }
}
