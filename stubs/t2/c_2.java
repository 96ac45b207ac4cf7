// Stand-in for Material's RelativePadding under its minified name: a view's padding as it was before
// any insets, `X` at the start, `Z` at the end, `m0` at the bottom.
package t2;

public final class c_2 {
    public final int X;
    public final int Z;
    public final int m0;

    /**
     * There is no top padding here, unlike RelativePadding.
     */
    public c_2(int start, int end, int bottom) {
        X = start;
        Z = end;
        m0 = bottom;
    }
}
