// Stand-in for CameraX's ImageProxy under its minified name: an image that is closed when done with.
package y;

public interface j1_2 extends AutoCloseable {

    @Override
    void close();
}
