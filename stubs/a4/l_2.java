// Stand-in for a minified media3 class: `X` its values, which the code copies into an ImmutableList.
package a4;

public class l_2 {
    public final Object[] X;

    public l_2(Object... values) {
        X = values;
    }
}
