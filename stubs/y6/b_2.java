// Stand-in for a Firebase transport log-request object encoder under its minified name
package y6;

public final class b_2 {
    public static final b_2 a = new b_2();
}
