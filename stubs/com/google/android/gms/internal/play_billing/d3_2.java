// Stand-in for the builder of z4_2 (a Play Billing count) under its minified name: `Y` the message
// being built; `d` copies it before a change once it has been built; `b` builds.
package com.google.android.gms.internal.play_billing;

public class d3_2 {
    public z4_2 Y = new z4_2();
    private boolean built;

    public void d() {
        if (built) {
            z4_2 copy = new z4_2();
            copy.count = Y.count;
            Y = copy;
            built = false;
        }
    }

    public z4_2 b() {
        built = true;
        return Y;
    }
}
