// Stand-in for a Play Billing internal class under its minified name.
package com.google.android.gms.internal.play_billing;

/** Passed only as null. */
public class i3_2 {
}
