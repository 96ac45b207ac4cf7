// Stand-in for a minified class of continuation constants: `n0` hands a response bundle on as the
// result of the next task.
package sg;

public final class s_2 {
    public static final v8.g_2 n0 = response -> new v8.o_2(response, null);
}
