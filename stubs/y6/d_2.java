// Stand-in for a Firebase transport log-request object encoder under its minified name
package y6;

public final class d_2 {
    public static final d_2 a = new d_2();
}
