// Stand-in for the Cast framework's transfer-to-local listener under a minified name, which the media
// router calls before a route transfer; it keeps the session transfer controller. `c` its logger.
package com.google.android.gms.internal.cast;

/**
 * No prepare-transfer method in this stub, so nothing runs before a route transfer, unlike the
 * Cast listener.
 */
public final class o_2 {
    public static final v7.b_2 c = new v7.b_2("TransferToLocal");
    public final r_2 controller;

    public o_2(r_2 controller) {
        this.controller = controller;
    }
}
