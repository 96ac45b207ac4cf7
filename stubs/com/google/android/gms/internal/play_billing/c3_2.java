// Stand-in for a Guava-style Preconditions under a minified name: `R` is checkNotNull with a message.
// The same name is androidx's FontRequestCallback: `D` takes the retrieved typeface; a callback
// overrides it.
package com.google.android.gms.internal.play_billing;

import android.graphics.Typeface;

public class c3_2 {

    public static Object R(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public void D(Typeface typeface) {
    }
}
