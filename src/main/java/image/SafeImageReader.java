/*
 * Wraps an ImageReaderProxy and counts the images handed out through acquireLatestImage; each
 * ImageWrapper calls imageClosed once when closed. safeClose marks the reader as closing and
 * closes the inner reader at once if no image is open, otherwise when the count reaches zero.
 * close shuts it at once. The count and flag change only inside synchronized methods on this
 * reader.
 */
package image;

import androidx.camera.core.impl.ImageReaderProxy;

import java.nio.ByteBuffer;

/**
 * A reader whose images keep it open: close closes it at once, safeClose only once every image
 * acquired from it is closed. Images come out as ImageWrappers.
 */
public final class SafeImageReader implements ImageReaderProxy {
    private final ImageReaderProxy reader;
    private int openImages;
    private boolean closing;

    public SafeImageReader(ImageReaderProxy reader) {
        this.reader = reader;
    }

    @Override
    public int getWidth() {
        return reader.getWidth();
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public int getImageFormat() {
        return reader.getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return reader.getMaxImages();
    }

    @Override
    public void write(ByteBuffer... planes) {
        reader.write(planes);
    }

    @Override
    public synchronized ImageProxy acquireLatestImage() {
        androidx.camera.core.ImageProxy image = reader.acquireLatestImage();
        if (image == null) {
            return null;
        }
        // Counted before wrapping, so each wrapper's single close has a matching increment; a null
        // image adds nothing.
        openImages++;
        return new ImageWrapper(image, this::imageClosed);
    }

    private synchronized void imageClosed() {
        openImages--;
        // Example: two images open, then safeClose: the count goes to 1 and the reader stays open,
        // then to 0 and the reader is closed.
        if (closing && openImages == 0) {
            reader.close();
        }
    }

    @Override
    public synchronized void close() {
        // Does not wait for open images or set closing; their later closes still lower the count.
        reader.close();
    }

    public synchronized void safeClose() {
        closing = true;
        if (openImages == 0) {
            reader.close();
        }
    }
}
