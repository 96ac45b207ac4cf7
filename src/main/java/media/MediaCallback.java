/*
 * Implementations receive a stream's frames one at a time through onFrame.
 */
package media;

import frames.Frame;

/** Receives each frame of a camera stream. */
public interface MediaCallback {

    void onFrame(Frame frame);
}
