// Stand-in for media3-session's PlayerWrapper under another minified name; it is session.m1_2, and `o`
// sets the wrapped player's video surface.
package o5;

import android.view.Surface;
import androidx.media3.exoplayer.ExoPlayer;

public class m1_2 extends session.m1_2 {

    public m1_2(ExoPlayer player) {
        super(player);
    }

    public void o(Surface surface) {
        player.setVideoSurface(surface);
    }
}
