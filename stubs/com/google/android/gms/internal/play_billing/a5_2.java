// Stand-in for the builder of c5_2 (a Play Billing log protobuf) under its minified name: `Y` the
// message being built; `d` copies it before a change once it has been built (copy-on-write); `e` sets
// the response code, `f` the reason; `b` builds.
package com.google.android.gms.internal.play_billing;

public class a5_2 {
    public c5_2 Y = new c5_2();
    private boolean built;

    public void d() {
        if (built) {
            Y = Y.copy();
            built = false;
        }
    }

    public a5_2 e(int responseCode) {
        d();
        Y.responseCode = responseCode;
        return this;
    }

    public a5_2 f(int reason) {
        d();
        Y.reason = reason;
        return this;
    }

    public c5_2 b() {
        built = true;
        return Y;
    }
}
