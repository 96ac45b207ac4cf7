// Stand-in for media3's Player.Listener under its minified name. The player calls `F` on a timeline
// change, `m` on a playback state change (1 idle, 2 buffering, 3 ready, 4 ended), `S` on a change of
// whether it is playing, and `J` on an error; the other callbacks are never called.
package v2;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import java.util.List;

public interface x0_2 {
    default void A(int value, boolean flag) {}
    default void B(p1_2 event) {}
    default void C(w0_2 event) {}
    default void D(float volume) {}
    default void F(i1_2 timeline, int reason) {}
    default void G(int value) {}
    default void J(e3.u_2 error) {}
    default void K(int value, MediaItem item) {}
    default void N(n1_2 event) {}
    default void O(boolean flag) {}
    default void P(int width, int height) {}
    default void Q(v0_2 event) {}
    default void R(int value, boolean flag) {}
    default void S(boolean isPlaying) {}
    default void a(t1_2 event) {}
    default void b(o0_2 event) {}
    default void c(int value) {}
    default void d(AudioAttributes event) {}
    default void e(boolean flag) {}
    default void f(x2.c_2 event) {}
    default void g(MediaMetadata metadata) {}
    default void h(int value) {}
    default void i(int value) {}
    default void l(boolean flag) {}
    default void m(int playbackState) {}
    default void n(int reason, y0_2 oldPosition, y0_2 newPosition) {}
    default void s(e3.u_2 error) {}
    default void t(MediaMetadata metadata) {}
    default void u(boolean flag) {}
    default void v() {}
    default void w(List cues) {}
    default void y(t0_2 parameters) {}
    default void z(int value, boolean flag) {}
}
