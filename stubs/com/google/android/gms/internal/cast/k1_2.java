// Stand-in for media3's DefaultLoadErrorHandlingPolicy under a repackaged minified name.
package com.google.android.gms.internal.cast;

public class k1_2 {
}
