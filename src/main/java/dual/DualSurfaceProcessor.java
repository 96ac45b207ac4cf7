/*
 * Adds no behaviour; the renderer passes up through DualFrameProcessor to FrameProcessor
 * unchanged.
 */
package dual;

import processing.GlRenderer;

/** A processor that draws two camera streams into its outputs (a DualFrameProcessor). */
public class DualSurfaceProcessor extends DualFrameProcessor {

    public DualSurfaceProcessor(GlRenderer renderer) {
        super(renderer);
    }
}
