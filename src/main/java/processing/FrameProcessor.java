/*
 * Outputs are keyed in a concurrent map, so they can be added and removed from different threads
 * without extra locking.
 */
package processing;

import android.view.Surface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Draws camera frames into its outputs: each output's surface is kept here and in the renderer. */
public class FrameProcessor {
    public final Map<ProcessedOutput, Surface> outputSurfaces = new ConcurrentHashMap<>();
    public final GlRenderer renderer;

    public FrameProcessor(GlRenderer renderer) {
        this.renderer = renderer;
    }
}
