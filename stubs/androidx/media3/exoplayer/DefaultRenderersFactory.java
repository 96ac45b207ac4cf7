// Stand-in for media3's DefaultRenderersFactory: it gives the track types
// of its renderers (video, audio, text); nothing renders.
package androidx.media3.exoplayer;

import android.content.Context;

public class DefaultRenderersFactory {

    /**
     * The context is ignored and no renderers are built.
     */
    public DefaultRenderersFactory(Context context) {
    }

    public int[] rendererTrackTypes() {
        return new int[] {2, 1, 3};
    }
}
