/*
 * An immutable value that RequestedSurface.finish sends to the provider's listener, pairing the
 * code with the surface it concerns.
 */
package core;

import android.view.Surface;

/**
 * How a provided surface was used: 0 used successfully, 1 request cancelled, 2 surface not used by
 * the camera, 3 surface already provided, 4 request will not be served.
 */
public final class SurfaceResult {
    public final int code;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
