// Stand-in for the transport runtime's Uploader under its minified name: `i` its event store.
package e7;

public class g_2 {
    public final Object i;

    public g_2(f7.j_2 store) {
        i = store;
    }
}
