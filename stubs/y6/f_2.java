// Stand-in for a Firebase transport log-request object encoder under its minified name
package y6;

public final class f_2 {
    public static final f_2 a = new f_2();
}
