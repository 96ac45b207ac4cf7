/*
 * Implementors supply only the result-specific getters and registerCallback; the defaults map
 * CapturedFrame onto them, so changing getTimeout also changes getTimestamp.
 */
package capture;

import android.hardware.camera2.CaptureResult;

import metadata.MetadataBuilder;
import metadata.MetadataCallback;

/**
 * The camera's result for a capture, with its states. It is a CapturedFrame: its tags (none unless
 * given), its timestamp (getTimeout, -1 when unknown) and its metadata (registerCallback).
 */
public interface CaptureResultSource extends CapturedFrame {

    CaptureStatus getStatus();

    CaptureType getType();

    CaptureResultType getResultType();

    long getTimeout();

    ImplementationMode getImplementationMode();

    CaptureResult getCaptureResult();

    void registerCallback(MetadataCallback callback);

    @Override
    default FrameTags getTags() {
        return FrameTags.EMPTY;
    }

    @Override
    default long getTimestamp() {
        return getTimeout();
    }

    @Override
    default void populate(MetadataBuilder builder) {
        // The builder is passed as the MetadataCallback, so metadata reaches it through whatever
        // registerCallback does with callbacks.
        registerCallback(builder);
    }
}
