// Stand-in for an R8 outlined hash step: (hash + value.hashCode()) * multiplier.
package t;

public final class f_2 {

    public static int e(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
