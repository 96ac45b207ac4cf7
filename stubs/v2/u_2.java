// Stand-in for media3's Label under its minified name: `a` the language (or null) and `b` the text;
// `c` and `d` are their keys in a bundle.
package v2;

import java.util.Objects;

public class u_2 {
    public static final String c = "0";
    public static final String d = "1";
    public final String a;
    public final String b;

    public u_2(String language, String value) {
        a = language;
        b = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2 && Objects.equals(a, ((u_2) o).a) && b.equals(((u_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
