/*
 * Wraps a copied map of options as a CaptureConfig; the two constants are keys into it.
 */
package capture;

import java.util.HashMap;
import java.util.Map;

/** The settings of one capture request: its options by key, such as the JPEG quality and the rotation. */
public class CaptureSettings {
    public static final String QUALITY_OPTION = "camerax.core.captureConfig.jpegQuality";
    public static final String ROTATION_OPTION = "camerax.core.captureConfig.rotation";
    public final CaptureConfig options;

    public CaptureSettings(Map<?, ?> options) {
        // The copy keeps later changes to the caller's map out; values::get then serves as
        // retrieve, giving null for absent keys.
        Map<Object, Object> values = new HashMap<>(options);
        this.options = values::get;
    }
}
