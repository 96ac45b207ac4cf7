// Stand-in for media3-session's MediaSessionImpl under its minified name: `t` its player, `e` its
// callback, `m` whether it is released. `o` adds a controller's items as given (the default callback),
// `v` gives the controller as the callback sees it. The code reads the static `C` only for class
// initialisation.
package session;

import java.util.List;

public class f0_2 {
    public static final s1_2 C = new s1_2(1);
    public final Object e;
    public final o5.m1_2 t;
    private volatile boolean released;

    public f0_2(o5.m1_2 player, Object callback) {
        t = player;
        e = callback;
    }

    public boolean m() {
        return released;
    }

    public void release() {
        released = true;
    }

    public x9.u_2 o(o5.u_2 controller, List items) {
        return new x9.s_2(t9.r0_2.w(items));
    }

    public o5.u_2 v(o5.u_2 controller) {
        return controller;
    }
}
