// Stand-in for androidx MediaRouterParams.Builder under its minified name: `b` media transfer
// receiver enabled, `c` output switcher enabled, `d` transfer to local enabled.
package s5;

public final class s_2 {
    public boolean b;
    public boolean c;
    public boolean d;
}
