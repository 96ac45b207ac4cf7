// Stand-in for an R8-merged lambda under a minified name: the check a capture result must pass.
package s;

public class t0_2 {
    public final int kind;

    public t0_2(int kind) {
        this.kind = kind;
    }
}
