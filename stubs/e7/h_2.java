// Stand-in for the transport runtime's WorkInitializer under its minified name: `b` its event store, `c`
// its work scheduler.
package e7;

public class h_2 {
    public final Object b;
    public final Object c;

    public h_2(f7.j_2 store, c_2 scheduler) {
        b = store;
        c = scheduler;
    }
}
