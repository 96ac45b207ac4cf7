// Stand-in for a Guava-style Preconditions under a minified name: `R` is checkNotNull with a message.
package com.google.android.gms.internal.play_billing;

public class c3_2 {

    public static Object R(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
