// Stand-in for a Play services auth internal class under its minified name.
package com.google.android.gms.internal.auth;

/** Passed only as null. */
public class r0_2 {
}
