// Stand-in for a Firebase transport log-request object encoder under its minified name
package y6;

public final class c_2 {
    public static final c_2 a = new c_2();
}
