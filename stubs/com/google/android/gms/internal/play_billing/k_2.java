// Stand-in for a minified Play Billing base class of result holders.
package com.google.android.gms.internal.play_billing;

public abstract class k_2 {
}
