// Stand-in for a minified Play Billing class whose static `c` the override-service connection reads
// (only to load the class).
package com.google.android.gms.internal.play_billing;

public class i_2 {
    public static int c;
}
