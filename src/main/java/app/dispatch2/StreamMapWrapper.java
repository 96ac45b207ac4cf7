/*
 * Passes output-size queries straight through to the wrapped camera2 map.
 */
package app.dispatch2;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

/** A camera's stream configuration map: the output sizes it offers for a format. */
public class StreamMapWrapper {
    private final StreamConfigurationMap map;

    public StreamMapWrapper(StreamConfigurationMap map) {
        this.map = map;
    }

    /**
     * The format is an ImageFormat or PixelFormat constant, and the platform returns null when the
     * format is not a supported output.
     */
    public Size[] getOutputSizes(int format) {
        return map.getOutputSizes(format);
    }
}
