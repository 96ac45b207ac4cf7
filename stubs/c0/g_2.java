// Stand-in for a minified class of Kotlin helpers: `e0` is throwIndexOverflow.
package c0;

public final class g_2 {

    public static void e0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
