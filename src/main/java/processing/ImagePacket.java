/*
 * Bundles an image with everything needed to process it into one immutable value. The constructor
 * only assigns, so nulls or a mismatched format pass through unchecked. of builds a packet from an
 * ImageProxy and takes format from the image itself, so the two cannot disagree. The Rect and
 * Matrix are kept by reference, so any later change the caller makes to them shows here too.
 */
package processing;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ImageProxy;

import capture.CaptureResultSource;

/**
 * One image on its way through processing: its data (an image, or JPEG bytes) with its format,
 * size, crop, rotation and transform, its metadata and the capture result it came from.
 */
public final class ImagePacket {
    /**
     * Typed as Object so that of can keep the ImageProxy itself while other callers keep encoded
     * bytes; format tells readers which of the two they hold.
     */
    public final Object data;
    public final Object metadata;
    public final int format;
    public final Size size;
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix transform;
    public final CaptureResultSource captureResult;

    public ImagePacket(Object data, Object metadata, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix transform, CaptureResultSource captureResult) {
        this.data = data;
        this.metadata = metadata;
        this.format = format;
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.transform = transform;
        this.captureResult = captureResult;
    }

    /** A packet of the image, in the image's own format. */
    public static ImagePacket of(ImageProxy image, Object metadata, Size size, Rect cropRect, int rotationDegrees,
            Matrix transform, CaptureResultSource captureResult) {
        return new ImagePacket(image, metadata, image.getFormat(), size, cropRect, rotationDegrees, transform,
                captureResult);
    }
}
