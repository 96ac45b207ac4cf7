// Stand-in for Guava's Futures under a minified name: `E` a future already done with the value
// (immediateFuture).
package cg;

public final class x_2 {

    public static x9.u_2 E(Object value) {
        return new x9.s_2(value);
    }
}
