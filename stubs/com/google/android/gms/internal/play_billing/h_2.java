// Stand-in for the proxy of IBillingOverrideService (j_2) over a remote binder, under its minified
// name.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;

/**
 * Only the binder is kept in this stub; no call reaches the remote service, unlike the Play
 * Billing proxy.
 */
public class h_2 implements j_2 {
    private final IBinder remote;

    public h_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
