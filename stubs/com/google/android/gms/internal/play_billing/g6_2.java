// Stand-in for a minified Play Billing class that a result holder keeps.
package com.google.android.gms.internal.play_billing;

public class g6_2 {
}
