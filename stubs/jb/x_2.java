// Stand-in for Mux's ExoPlayer monitor under its minified name. It keeps the environment key, the
// customer data and the player it watches; nothing is sent.
package jb;

import android.content.Context;
import androidx.media3.common.BasePlayer;

public class x_2 {
    public final String environmentKey;
    public final gb.f_2 customerData;
    public final BasePlayer player;

    public x_2(Context context, String environmentKey, gb.f_2 customerData, BasePlayer player, Object options) {
        this.environmentKey = environmentKey;
        this.customerData = customerData;
        this.player = player;
    }
}
