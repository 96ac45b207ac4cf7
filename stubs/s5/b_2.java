// Stand-in for a minified androidx MediaRouter callback class: with kind 1, the global router's
// callback for its MediaRoute2Provider.
package s5;

public final class b_2 {
    public final g_2 router;
    public final int kind;

    public b_2(g_2 router, int kind) {
        this.router = router;
        this.kind = kind;
    }
}
