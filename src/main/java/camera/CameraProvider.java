package camera;

/** The process's camera provider, which binds camera use cases to a lifecycle. */
public class CameraProvider {
}
