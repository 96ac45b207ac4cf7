// Stand-in for a minified class of merged lambdas: kind 1 is the MediaDrm provider of a DRM session
// manager (the device's MediaDrm is not used).
package c5;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
