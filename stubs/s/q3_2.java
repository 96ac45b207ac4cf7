// Stand-in for CameraX's ZslControlImpl under its minified name: `f` the ring buffer of recent images.
package s;

public class q3_2 {
    public final Object f;

    public q3_2(h0.c_2 imageRingBuffer) {
        f = imageRingBuffer;
    }
}
