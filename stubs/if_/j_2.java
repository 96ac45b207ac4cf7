// Stand-in for kotlin.Unit under its minified name.
package if_;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
