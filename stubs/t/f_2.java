// Stand-in for R8 outlined helpers: `e` a hash step, (hash + value.hashCode()) * multiplier; `g`
// appends an int and a suffix to a builder and gives its text.
package t;

public final class f_2 {

    public static int e(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String g(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
