// Stand-in for Play services' BasePendingResult: a result that comes once; `h0` sets the callback,
// which gets it on the main looper, at once if the result is already there.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

public abstract class BasePendingResult {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private z7.k_2 result;
    private z7.l_2 callback;

    /**
     * A second callback in this stub gets the same result again, unlike Play services, which
     * refuses a callback once the result has been consumed.
     */
    public final void h0(z7.l_2 callback) {
        this.callback = callback;
        deliver();
    }

    public final void setResult(z7.k_2 result) {
        if (this.result != null) {
            throw new IllegalStateException("Result has already been set");
        }
        this.result = result;
        deliver();
    }

    public final boolean isReady() {
        return result != null;
    }

    private void deliver() {
        z7.l_2 target = callback;
        if (target != null && result != null) {
            callback = null;
            z7.k_2 delivered = result;
            handler.post(() -> target.a(delivered));
        }
    }
}
