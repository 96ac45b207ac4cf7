// Stand-in for media3's ExoPlayer.Builder under its minified name: `w` whether it was built, `m` a
// flag the code clears, and the media source factory the player uses.
package e3;

import android.content.Context;

public class w_2 {
    public final Context context;
    public boolean m = true;
    public boolean w;
    public y3.e0_2 mediaSourceFactory;

    public w_2(Context context) {
        this.context = context;
    }
}
