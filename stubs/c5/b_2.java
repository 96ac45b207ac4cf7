// Stand-in for a minified media3 value of two parts, `b` and `c`.
package c5;

public class b_2 {
    public final Object b;
    public final Object c;

    public b_2(Object first, Object second) {
        b = first;
        c = second;
    }
}
