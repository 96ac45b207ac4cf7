// Stand-in for the Cast framework's MediaStatus under its minified name: `o0` the idle reason (0
// none, 1 finished, 2 canceled, 3 interrupted, 4 error); the player state is 1 idle, 2 playing,
// 3 paused, 4 buffering, 5 loading.
package p7;

import com.google.android.gms.cast.MediaInfo;

public final class r_2 {
    public final MediaInfo mediaInfo;
    public final int currentItemId;
    public final int playerState;
    public final int o0;
    public final long streamPosition;

    public r_2(MediaInfo mediaInfo, int currentItemId, int playerState, int idleReason, long streamPosition) {
        this.mediaInfo = mediaInfo;
        this.currentItemId = currentItemId;
        this.playerState = playerState;
        o0 = idleReason;
        this.streamPosition = streamPosition;
    }
}
