// Stand-in for a boxed kotlin.Result under its minified name: `X` is the value, or the failure that
// kotlin.ResultKt.createFailure made.
package if_;

public final class g_2 {
    public final Object X;

    public g_2(Object value) {
        X = value;
    }
}
