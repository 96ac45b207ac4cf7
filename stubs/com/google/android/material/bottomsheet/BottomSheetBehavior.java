// Stand-in for Material's BottomSheetBehavior with its minified members: the insets it keeps, `s` top,
// `r` bottom, `l` the bottom gesture inset; whether the sheet pads itself with the system window
// insets, `n` at the bottom, `o` left, `p` right; `I` works out the peek height again from them.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int s;
    public int r;
    public int l;
    public boolean n;
    public boolean o;
    public boolean p;
    /** The peek height asked for, and the one in use once the insets are counted. */
    public int peekHeight;
    public int calculatedPeekHeight;

    /** Without bottom padding, a gesture inset lifts the peek height to at least that inset. */
    public void I() {
        calculatedPeekHeight = !n && l > 0 ? Math.max(peekHeight, l) : peekHeight + r;
    }
}
