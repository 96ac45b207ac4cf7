/*
 * Adds nothing to FrameProcessor; it only passes the renderer to the parent constructor.
 */
package tasks;

import processing.FrameProcessor;
import processing.GlRenderer;

/** A processor that draws camera frames into its outputs (a FrameProcessor). */
public class SurfaceProcessor extends FrameProcessor {

    public SurfaceProcessor(GlRenderer renderer) {
        super(renderer);
    }
}
