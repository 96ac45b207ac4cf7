/*
 * Adds nothing of its own: the constructor only hands the renderer to FrameProcessor.
 */
package dual;

import processing.FrameProcessor;
import processing.GlRenderer;

/** A processor that draws two camera streams into its outputs. */
public class DualFrameProcessor extends FrameProcessor {

    public DualFrameProcessor(GlRenderer renderer) {
        super(renderer);
    }
}
