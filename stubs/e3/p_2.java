// Stand-in for media3's DefaultRenderersFactory under its minified name: it gives the track types
// of its renderers (video, audio, text); nothing renders.
package e3;

import android.content.Context;

public class p_2 {

    public p_2(Context context) {
    }

    public int[] rendererTrackTypes() {
        return new int[] {2, 1, 3};
    }
}
