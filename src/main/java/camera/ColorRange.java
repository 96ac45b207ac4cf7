package camera;

/** The dynamic range that frames are drawn in (CameraX's DynamicRange). */
public class ColorRange {
}
