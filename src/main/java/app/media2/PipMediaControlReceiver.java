/*
 * Turns picture-in-picture control broadcasts into rewind, play/pause and forward calls on the
 * attached player. It also tells controller.listener when that player's playing state changes.
 * Every broadcast is ignored until attachPlayer links a wrapper. Of the listener callbacks, only
 * onIsPlayingChanged does any work.
 */
package app.media2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;

import java.util.List;

import v2.i1_2;
import v2.n1_2;
import v2.p1_2;
import v2.t0_2;
import v2.t1_2;
import v2.v0_2;
import v2.w0_2;
import v2.y0_2;

public class PipMediaControlReceiver extends BroadcastReceiver implements Player.Listener {

    /**
     * controller supplies the listener that is notified on play/pause and on playing-state
     * changes.
     */
    public final PipController controller;

    public PlayerWrapper player;

    public PipMediaControlReceiver(PipController controller) {

        this.controller = controller;
    }

    /**
     * The old wrapper's player gets J0(this) before the reference is dropped, and the new one's n
     * gets a(this). Passing null only detaches, and attaching the same wrapper again runs both
     * steps on it.
     */
    public final void attachPlayer(PlayerWrapper playerWrapper) {
        PlayerWrapper previous = this.player;
        if (previous != null) {
            previous.player.J0(this);
            this.player = null;
        }
        if (playerWrapper != null) {
            this.player = playerWrapper;
            playerWrapper.player.n.a(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no wrapper attached there is nothing to control, so the broadcast is dropped.
        if (player == null) {
            return;
        }

        // Other actions, a missing action_type or an unknown value all fall through with no
        // effect.
        if (intent != null && "com.example.videoapp.pip_media_control".equals(intent.getAction())) {
            String actionType = intent.getStringExtra("action_type");
            if (actionType != null) {
                switch (actionType) {
                    case "rewind":
                        // 快退操作
                        Log.d("PipMediaControlReceiver", "Handle rewind action.");
                        // Steps back 10,000 ms from P0(), clamped at 0: a P0() of 4,000 gives
                        // max(-6,000, 0) = 0.
                        long positionMs = Math.max(player.player.P0() - 10_000, 0);
                        player.player.e(positionMs);
                        break;
                    case "pause":
                        // 播放/暂停操作
                        Log.d("PipMediaControlReceiver", "Handle play/pause action.");
                        // The same action toggles, pausing when isPlaying() is true and calling h()
                        // otherwise.
                        if (player.player.isPlaying()) {
                            player.player.pause();
                        } else {
                            player.player.h();
                        }

                        // The listener is told at once, in addition to any later
                        // onIsPlayingChanged call.
                        controller.listener.onPlayerChanged(player);
                        break;
                    case "forward":
                        // 快进操作
                        Log.d("PipMediaControlReceiver", "Handle fast forward action.");
                        // Steps forward 10,000 ms but no further than u0(): a P0() of 55,000 with
                        // a u0() of 60,000 gives 60,000.
                        long newPosition = Math.min(
                                player.player.P0() + 10_000,
                                player.player.u0()
                        );
                        player.player.e(newPosition);
                        break;
                }
            }
        }
    }

    /**
     * Apart from onIsPlayingChanged, the listener callbacks from here on are left empty.
     */
    @Override public void D(float f) {}
    @Override public void onPlayerError(e3.u_2 value) {}
    @Override public void i(int i) {}
    @Override public void A(int i, boolean b) {}
    @Override public void w(List list) {}
    @Override public void a(t1_2 b) {}
    @Override public void G(int i) {}
    @Override public void l(boolean b) {}
    @Override public void O(boolean b) {}
    /**
     * Passes the current wrapper on each change, and player is null after attachPlayer(null).
     */
    @Override public void onIsPlayingChanged(boolean b) {
        controller.listener.onPlayerChanged(player);
    }
    @Override public void onPlaybackStateChanged(int i) {}
    @Override public void s(e3.u_2 value) {}
    @Override public void Q(v0_2 value) {}
    @Override public void u(boolean b) {}
    @Override public void h(int i) {}
    @Override public void c(int i) {}
    @Override public void e(boolean b) {}
    @Override public void y(t0_2 value) {}
    @Override public void z(int i, boolean b) {}
    @Override public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}
    @Override public void P(int i, int i2) {}
    @Override public void onTimelineChanged(i1_2 value, int i) {}
    @Override public void t(MediaMetadata mediaMetadata) {}
    @Override public void N(n1_2 value) {}
    @Override public void R(int i, boolean b) {}
    @Override public void onMediaItemTransition(int i, MediaItem value) {}
    @Override public void n(int i, y0_2 previous, y0_2 current) {}
    @Override public void onCues(CueGroup vector) {}
    @Override public void B(p1_2 value) {}
    @Override public void C(w0_2 value) {}
    @Override public void v() {}

    @Override
    public void g(MediaMetadata mediaMetadata) {

    }

    @Override
    public void b(v2.o0_2 value) {

    }

}
