// Stand-in for CameraX's AsyncFunction under its minified name: `apply` gives a future of the result.
package d0;

public interface a_2 {

    x9.u_2 apply(Object input);
}
