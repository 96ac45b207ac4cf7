// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener under its minified name.
package a0;

public interface m1_2 {

    void d(n1_2 imageReader);
}
