// Stand-in for CameraX's ImageProxy: an image's size, format and planes; close releases it.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    int getWidth();

    int getHeight();

    int getFormat();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    /** One plane of an image: its bytes and how they are laid out. */
    interface PlaneProxy {

        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
