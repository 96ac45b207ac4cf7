// Stand-in for the Cast framework's output switcher set-up under a minified name: `h` its logger, `c`
// the media router, `d` the Cast options, `f` the session transfer controller, `g` whether media
// transfer is on.
package com.google.android.gms.internal.cast;

public final class p_2 {
    public static final v7.b_2 h = new v7.b_2("CastOutputSwitcher");
    public final Object c;
    public final q7.c_2 d;
    public final r_2 f;
    public final boolean g;

    public p_2(s5.f0_2 router, q7.c_2 options, r_2 transferController, boolean mediaTransfer) {
        c = router;
        d = options;
        f = transferController;
        g = mediaTransfer;
    }
}
