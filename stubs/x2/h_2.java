// Stand-in for media3's TextEmphasisSpan under its minified name: `a` the mark shape, `b` the mark
// fill, `c` the position; `d`, `e` and `f` are their keys in a bundle.
package x2;

public final class h_2 {
    public static final String d = "0";
    public static final String e = "1";
    public static final String f = "2";
    public final int a;
    public final int b;
    public final int c;

    public h_2(int markShape, int markFill, int position) {
        a = markShape;
        b = markFill;
        c = position;
    }
}
