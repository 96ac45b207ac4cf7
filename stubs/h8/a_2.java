// Stand-in for CameraX's Futures under a minified name: `j` a future already done with the value.
package h8;

public final class a_2 {

    public static x9.u_2 j(Object value) {
        return value == null ? x9.s_2.Y : new x9.s_2(value);
    }
}
