// Stand-in for media3's RubySpan under its minified name: `a` the ruby text, `b` its position; `c` and
// `d` are their keys in a bundle.
package x2;

public final class g_2 {
    public static final String c = "0";
    public static final String d = "1";
    public final String a;
    public final int b;

    public g_2(String rubyText, int position) {
        a = rubyText;
        b = position;
    }
}
