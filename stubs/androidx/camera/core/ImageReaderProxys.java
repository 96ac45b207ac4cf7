// Stand-in for CameraX's ImageReaderProxys: an isolated reader keeps its images in memory. Planes are
// tightly packed: RGBA_8888 one plane of 4 bytes a pixel, YUV_420_888 a Y plane and two chroma planes
// of half the width and height, JPEG one plane of the JPEG's bytes. As with an ImageReader, no more
// than maxImages images may be open at once, and a closed reader takes and gives nothing.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import androidx.camera.core.impl.ImageReaderProxy;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public final class ImageReaderProxys {

    private ImageReaderProxys() {}

    public static ImageReaderProxy createIsolatedReader(int width, int height, int format, int maxImages) {
        return new MemoryReader(width, height, format, maxImages);
    }

    private static final class MemoryReader implements ImageReaderProxy {
        private final int width;
        private final int height;
        private final int format;
        private final int maxImages;
        private final ArrayDeque<ImageProxy> waiting = new ArrayDeque<>();
        private int open;
        private boolean closed;

        MemoryReader(int width, int height, int format, int maxImages) {
            this.width = width;
            this.height = height;
            this.format = format;
            this.maxImages = maxImages;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getImageFormat() {
            return format;
        }

        @Override
        public int getMaxImages() {
            return maxImages;
        }

        @Override
        public synchronized void write(ByteBuffer... planes) {
            if (closed) {
                throw new IllegalStateException("The reader is closed");
            }
            ImageProxy.PlaneProxy[] layout = new ImageProxy.PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                int pixelStride = format == PixelFormat.RGBA_8888 ? 4 : format == ImageFormat.JPEG ? 0 : 1;
                int rowStride = format == ImageFormat.JPEG ? 0 : i == 0 ? width * pixelStride : (width + 1) / 2;
                layout[i] = new Plane(planes[i].duplicate(), rowStride, pixelStride);
            }
            waiting.add(new MemoryImage(this, layout));
            while (waiting.size() > maxImages) {
                waiting.removeFirst();
            }
        }

        @Override
        public synchronized ImageProxy acquireLatestImage() {
            if (closed || waiting.isEmpty()) {
                return null;
            }
            if (open >= maxImages) {
                throw new IllegalStateException("maxImages (" + maxImages + ") has already been acquired, "
                        + "call #close before acquiring more.");
            }
            ImageProxy latest = waiting.removeLast();
            waiting.clear();
            open++;
            return latest;
        }

        synchronized void released() {
            open--;
        }

        @Override
        public synchronized void close() {
            closed = true;
            waiting.clear();
        }
    }

    private static final class MemoryImage implements ImageProxy {
        private final MemoryReader reader;
        private final PlaneProxy[] planes;
        private boolean closed;

        MemoryImage(MemoryReader reader, PlaneProxy[] planes) {
            this.reader = reader;
            this.planes = planes;
        }

        @Override
        public int getWidth() {
            return reader.width;
        }

        @Override
        public int getHeight() {
            return reader.height;
        }

        @Override
        public int getFormat() {
            return reader.format;
        }

        /**
         * Planes stay readable after close here, while a closed android.media.Image throws
         * IllegalStateException from getPlanes.
         */
        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public synchronized void close() {
            if (!closed) {
                closed = true;
                reader.released();
            }
        }
    }

    private static final class Plane implements ImageProxy.PlaneProxy {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
