// Stand-in for a CameraX image reader wrapper under its minified name: `X` its lock, `Z` the count of
// images in flight; `d` hands an image-available event on to its listener.
package y;

public class o1_2 {
    public final Object X = new Object();
    public int Z;
    private final a0.m1_2 listener;

    public o1_2(a0.m1_2 listener) {
        this.listener = listener;
    }

    public void d(a0.n1_2 imageReader) {
        listener.d(imageReader);
    }
}
