// Stand-in for CameraX's AsyncFunction: `apply` gives a future of the result.
package androidx.camera.core.impl.utils.futures;

public interface AsyncFunction {

    x9.u_2 apply(Object input);
}
