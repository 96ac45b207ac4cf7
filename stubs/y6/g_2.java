// Stand-in for a Firebase transport log-request object encoder under its minified name
package y6;

public final class g_2 {
    public static final g_2 a = new g_2();
}
