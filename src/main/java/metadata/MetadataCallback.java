/*
 * Single-method callback that hands over a frame's capture status.
 */
package metadata;

import capture.CaptureStatus;

/** Takes what a capture result tells of a frame, for the image's metadata. */
public interface MetadataCallback {

    void setStatus(CaptureStatus status);
}
