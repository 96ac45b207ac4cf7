// Stand-in for Play services' parcel helper under a minified name: `d` writes an interface's binder.
package com.google.android.gms.internal.cast;

import android.os.IInterface;
import android.os.Parcel;

public final class v_2 {

    public static void d(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
