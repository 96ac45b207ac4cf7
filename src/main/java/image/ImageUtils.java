package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;

import androidx.camera.core.ImageReaderProxys;
import androidx.camera.core.impl.ImageReaderProxy;

import java.nio.ByteBuffer;

/** Readers for converted images, and images as bitmaps. */
public final class ImageUtils {

    private ImageUtils() {}

    /** A reader of its own, not tied to any camera stream. */
    public static ImageReaderProxy createReader(int width, int height, int format, int maxImages) {
        return ImageReaderProxys.createIsolatedReader(width, height, format, maxImages);
    }

    /**
     * The image as an ARGB_8888 bitmap: a JPEG image is decoded (UnsupportedOperationException when
     * it cannot be), an RGBA image copied; any other format is an IllegalArgumentException.
     */
    public static Bitmap toBitmap(androidx.camera.core.ImageProxy image) {
        ByteBuffer buffer = image.getPlanes()[0].getBuffer().duplicate();
        buffer.rewind();
        switch (image.getFormat()) {
            case ImageFormat.JPEG: {
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    throw new UnsupportedOperationException("Decode jpeg byte array failed");
                }
                return bitmap;
            }
            case PixelFormat.RGBA_8888: {
                int width = image.getWidth();
                int rowStride = image.getPlanes()[0].getRowStride();
                ByteBuffer pixels = ByteBuffer.allocate(width * image.getHeight() * 4);
                for (int row = 0; row < image.getHeight(); row++) {
                    ByteBuffer line = buffer.duplicate();
                    line.position(row * rowStride).limit(row * rowStride + width * 4);
                    pixels.put(line);
                }
                pixels.rewind();
                Bitmap bitmap = Bitmap.createBitmap(width, image.getHeight(), Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(pixels);
                return bitmap;
            }
            default:
                throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + image.getFormat());
        }
    }
}
