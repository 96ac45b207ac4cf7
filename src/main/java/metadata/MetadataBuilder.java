/*
 * Keeps the last capture status passed to setStatus, replacing any earlier one; status stays null
 * until the first call.
 */
package metadata;

import capture.CaptureStatus;

/** Builds an image's metadata from its capture result. */
public class MetadataBuilder implements MetadataCallback {
    public CaptureStatus status;

    @Override
    public void setStatus(CaptureStatus status) {
        this.status = status;
    }
}
