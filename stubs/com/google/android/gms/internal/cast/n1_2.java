// Stand-in for the Cast framework's feature-usage enum under a minified name.
package com.google.android.gms.internal.cast;

public enum n1_2 {
    /**
     * Only one value is declared in this stub, unlike the Cast feature enum, which has many.
     */
    CAST_TRANSFER_TO_LOCAL_ENABLED
}
