// Stand-in for CameraX's ImageReaderProxy. What a producer (the camera, the native converter) draws
// into the reader's surface arrives through `write`, one tightly packed buffer per plane.
package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;
import java.nio.ByteBuffer;

public interface ImageReaderProxy {

    int getWidth();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    /** The newest image written, dropping older ones; null when none is waiting. */
    ImageProxy acquireLatestImage();

    void write(ByteBuffer... planes);

    void close();
}
