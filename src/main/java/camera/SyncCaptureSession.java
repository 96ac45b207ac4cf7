package camera;

/** A capture session whose steps wait for each other; it is named in the log by toString. */
public class SyncCaptureSession {
}
