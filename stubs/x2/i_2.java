// Stand-in for media3's VoiceSpan under its minified name: `a` the voice's name; `b` its key in a
// bundle.
package x2;

public final class i_2 {
    public static final String b = "0";
    public final String a;

    public i_2(String name) {
        a = name;
    }
}
