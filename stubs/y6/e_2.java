// Stand-in for a Firebase transport log-request object encoder under its minified name
package y6;

public final class e_2 {
    public static final e_2 a = new e_2();
}
