/*
 * Holds one JPEG quality, which CaptureUseCase hands to Bitmap.compress (range 0 to 100).
 */
package camera;

/** How pictures are taken: their JPEG quality. */
public class UseCaseConfig {
    public final int jpegQuality;

    public UseCaseConfig(int jpegQuality) {
        this.jpegQuality = jpegQuality;
    }
}
