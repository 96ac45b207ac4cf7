// Stand-in for the Cast framework's feature-usage analytics under a minified name: `a` notes a feature
// in use. Nothing is sent: it is logged.
package com.google.android.gms.internal.cast;

import android.util.Log;

public final class m2_2 {

    public static void a(n1_2 feature) {
        Log.d("CastAnalytics", "feature in use: " + feature);
    }
}
