// Stand-in for the transport runtime's Uploader under its minified name: `c` its event store, `i` its
// store of client health metrics (the same SQLite store).
package e7;

public class g_2 {
    public final Object c;
    public final Object i;

    public g_2(f7.j_2 store) {
        c = store;
        i = store;
    }
}
