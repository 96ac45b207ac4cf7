// Stand-in for CameraX's ImageReaderProxy under its minified name: `acquireLatestImage` gives the newest
// image, or null.
package a0;

public interface n1_2 {

    y.j1_2 acquireLatestImage();
}
