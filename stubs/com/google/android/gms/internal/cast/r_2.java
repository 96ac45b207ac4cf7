// Stand-in for the Cast framework's session transfer controller under a minified name; it is only
// handed on here.
package com.google.android.gms.internal.cast;

public class r_2 {
}
