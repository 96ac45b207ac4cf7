package image;

/** An image as the camera code hands it on: CameraX's ImageProxy. */
public interface ImageProxy extends androidx.camera.core.ImageProxy {
}
