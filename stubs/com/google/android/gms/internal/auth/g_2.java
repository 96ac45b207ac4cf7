// Stand-in for Play services' Gservices content observer under a minified name: a change at the
// provider marks the cache (h_2.d) to be cleared at the next lookup.
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;

public final class g_2 extends ContentObserver {

    public g_2(int kind) {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        h_2.d.set(true);
    }
}
