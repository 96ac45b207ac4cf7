// Stand-in for CameraX's ImageProcessingUtil, converting in Java what CameraX converts natively. The
// result is written into the given reader and acquired from it; on failure null comes back, as from
// CameraX. YUV is converted to RGBA with the BT.601 limited-range coefficients.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import androidx.camera.core.impl.ImageReaderProxy;
import java.nio.ByteBuffer;

public final class ImageProcessingUtil {

    private ImageProcessingUtil() {}

    /**
     * Converts a YUV_420_888 image into rgbConvertedBuffer (RGBA, the image's own size), then writes
     * it rotated by rotationDegrees into the RGBA reader, which must have the rotated size.
     */
    public static ImageProxy convertYUVToRGB(ImageProxy imageProxy, ImageReaderProxy rgbImageReaderProxy,
            ByteBuffer rgbConvertedBuffer, int rotationDegrees, boolean onePixelShiftEnabled) {
        int width = imageProxy.getWidth();
        int height = imageProxy.getHeight();
        boolean rotated = rotationDegrees % 180 != 0;
        if (imageProxy.getFormat() != ImageFormat.YUV_420_888 || rotationDegrees % 90 != 0
                || rgbImageReaderProxy.getImageFormat() != PixelFormat.RGBA_8888
                || rgbImageReaderProxy.getWidth() != (rotated ? height : width)
                || rgbImageReaderProxy.getHeight() != (rotated ? width : height)) {
            return null;
        }
        ImageProxy.PlaneProxy[] planes = imageProxy.getPlanes();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int cx = onePixelShiftEnabled ? Math.min(x + 1, width - 1) : x;
                int c = (sample(planes[0], x, y) & 0xff) - 16;
                int d = (sample(planes[1], cx / 2, y / 2) & 0xff) - 128;
                int e = (sample(planes[2], cx / 2, y / 2) & 0xff) - 128;
                int at = (y * width + x) * 4;
                rgbConvertedBuffer.put(at, clip((298 * c + 409 * e + 128) >> 8));
                rgbConvertedBuffer.put(at + 1, clip((298 * c - 100 * d - 208 * e + 128) >> 8));
                rgbConvertedBuffer.put(at + 2, clip((298 * c + 516 * d + 128) >> 8));
                rgbConvertedBuffer.put(at + 3, (byte) 0xff);
            }
        }
        int outWidth = rgbImageReaderProxy.getWidth();
        ByteBuffer out = ByteBuffer.allocateDirect(width * height * 4);
        int turns = ((rotationDegrees % 360) + 360) % 360 / 90;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int ox = turns == 0 ? x : turns == 1 ? height - 1 - y : turns == 2 ? width - 1 - x : y;
                int oy = turns == 0 ? y : turns == 1 ? x : turns == 2 ? height - 1 - y : width - 1 - x;
                for (int i = 0; i < 4; i++) {
                    out.put((oy * outWidth + ox) * 4 + i, rgbConvertedBuffer.get((y * width + x) * 4 + i));
                }
            }
        }
        rgbImageReaderProxy.write(out);
        return rgbImageReaderProxy.acquireLatestImage();
    }

    /** Writes JPEG bytes into a JPEG reader as one image; bytes that are not a JPEG give null. */
    public static ImageProxy convertJpegBytesToImage(ImageReaderProxy jpegImageReaderProxy, byte[] jpegBytes) {
        if (jpegImageReaderProxy.getImageFormat() != ImageFormat.JPEG || jpegBytes.length < 2
                || (jpegBytes[0] & 0xff) != 0xff || (jpegBytes[1] & 0xff) != 0xd8) {
            return null;
        }
        jpegImageReaderProxy.write(ByteBuffer.wrap(jpegBytes));
        return jpegImageReaderProxy.acquireLatestImage();
    }

    private static byte sample(ImageProxy.PlaneProxy plane, int x, int y) {
        return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride());
    }

    private static byte clip(int value) {
        return (byte) Math.max(0, Math.min(255, value));
    }
}
