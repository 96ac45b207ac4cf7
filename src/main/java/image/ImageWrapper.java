package image;

/** An image acquired from a SafeImageReader: it hands every call on, and tells the reader when it is closed, once. */
public final class ImageWrapper implements ImageProxy {
    private final androidx.camera.core.ImageProxy image;
    private final Runnable onClose;
    private boolean closed;

    ImageWrapper(androidx.camera.core.ImageProxy image, Runnable onClose) {
        this.image = image;
        this.onClose = onClose;
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return image.getPlanes();
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        image.close();
        onClose.run();
    }
}
