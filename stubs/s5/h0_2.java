// Stand-in for androidx MediaRouterParams under its minified name, built from its builder (s5.s_2):
// `b` media transfer receiver enabled, `c` output switcher enabled, `d` transfer to local enabled.
package s5;

public final class h0_2 {
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public h0_2(s_2 builder) {
        b = builder.b;
        c = builder.c;
        d = builder.d;
    }
}
