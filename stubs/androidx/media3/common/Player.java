// Stand-in for media3's Player; BasePlayer implements it.
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;
import java.util.List;

public interface Player {

    // The player's listener. The player calls onTimelineChanged on a timeline change,
    // onPlaybackStateChanged on a playback state change (1 idle, 2 buffering, 3 ready, 4 ended),
    // onIsPlayingChanged on a change of whether it is playing, and onPlayerError on an error; the
    // other callbacks are never called. Those with one-letter names are callbacks of media3's
    // Listener that no player here calls, by the names the code overrides.
    interface Listener {
        default void A(int value, boolean flag) {}
        default void B(v2.p1_2 event) {}
        default void C(v2.w0_2 event) {}
        default void D(float volume) {}
        default void onTimelineChanged(v2.i1_2 timeline, int reason) {}
        default void G(int value) {}
        default void onPlayerError(e3.u_2 error) {}
        default void onMediaItemTransition(int reason, MediaItem item) {}
        default void N(v2.n1_2 event) {}
        default void O(boolean flag) {}
        default void P(int width, int height) {}
        default void Q(v2.v0_2 event) {}
        default void R(int value, boolean flag) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void a(v2.t1_2 event) {}
        default void b(v2.o0_2 event) {}
        default void c(int value) {}
        default void onAudioAttributesChanged(AudioAttributes audioAttributes) {}
        default void e(boolean flag) {}
        default void onCues(CueGroup cueGroup) {}
        default void g(MediaMetadata metadata) {}
        default void h(int value) {}
        default void i(int value) {}
        default void l(boolean flag) {}
        default void onPlaybackStateChanged(int playbackState) {}
        default void n(int reason, v2.y0_2 oldPosition, v2.y0_2 newPosition) {}
        default void s(e3.u_2 error) {}
        default void t(MediaMetadata metadata) {}
        default void u(boolean flag) {}
        default void v() {}
        default void w(List cues) {}
        default void y(v2.t0_2 parameters) {}
        default void z(int value, boolean flag) {}
    }
}
