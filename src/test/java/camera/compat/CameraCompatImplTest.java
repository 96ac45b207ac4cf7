/*
 * Tests CameraCompatImpl, whose int constructor chooses how process treats an ImagePacket. Kind 8
 * turns postview YUV or JPEG images into rotated Bitmaps, and kind 0 turns JPEG bytes into a
 * packet holding an image. Helpers build an ImageProxy from raw plane bytes through
 * SafeImageReader, wrap data in a 3x2 packet with a chosen format and rotation, and make a solid
 * red JPEG. Native graphics mode is on so Bitmap compress and decode do real work. Further tests
 * cover the audio track factory, a future built from TrackResults, intent URIs and saved-state
 * bundles.
 */
package camera.compat;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import codec.TrackResult;
import image.ImageProxy;
import image.SafeImageReader;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import processing.ImagePacket;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraCompatImplTest {

    /**
     * Creates a reader for one image of the given size and format, writes one buffer per plane,
     * and returns that image.
     */
    private static ImageProxy image(int width, int height, int format, byte[]... planes) {
        SafeImageReader reader = new SafeImageReader(image.ImageUtils.createReader(width, height, format, 1));
        reader.write(java.util.Arrays.stream(planes).map(ByteBuffer::wrap).toArray(ByteBuffer[]::new));
        return reader.acquireLatestImage();
    }

    private static Object process(int kind, Object data, int format, int rotation) throws Exception {
        // The packet always claims size 3x2 and a full 3x2 crop, whatever the data holds, with an
        // identity Matrix.
        return new CameraCompatImpl(kind).process(new ImagePacket(data, "exif", format, new Size(3, 2), new Rect(0, 0, 3, 2),
                rotation, new Matrix(), new CameraCompatImpl(0)));
    }

    private static byte[] jpeg() {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    @Test
    public void postviewImagesBecomeRotatedBitmaps() throws Exception {
        // In video-range YUV, luma 235 is white and 16 is black, and the byte -128 reads unsigned
        // as 128, the neutral chroma value.
        byte w = (byte) 235;
        byte[] chroma = {-128, -128};
        // The 4x2 luma has white in columns 0-1 and black in 2-3. A clockwise 90-degree turn gives
        // a 2x4 bitmap with white top rows, so (0,0) is white and (1,3) is black. The output
        // follows the image's own size, not the packet's 3x2.
        Bitmap yuv = (Bitmap) process(8, image(4, 2, ImageFormat.YUV_420_888, new byte[] {w, w, 16, 16, w, w, 16, 16}, chroma,
                chroma), ImageFormat.YUV_420_888, 90);
        assertEquals(asList(2, 4, Color.WHITE, Color.BLACK),
                asList(yuv.getWidth(), yuv.getHeight(), yuv.getPixel(0, 0), yuv.getPixel(1, 3)));
        // A 270-degree turn of the 3x2 JPEG gives 2x3. JPEG loss is why only a strong red channel
        // is checked, not an exact colour.
        Bitmap decoded = (Bitmap) process(8, image(3, 2, ImageFormat.JPEG, jpeg()), ImageFormat.JPEG, 270);
        assertEquals(asList(2, 3, true), asList(decoded.getWidth(), decoded.getHeight(), Color.red(decoded.getPixel(1, 1)) > 200));
    }

    @Test
    public void undecodablePostviewFails() throws Exception {
        try {
            // Three bytes are not a complete JPEG, so no bitmap is decoded and process throws with
            // the message checked below.
            process(8, image(3, 2, ImageFormat.JPEG, new byte[] {-1, -40, 0}), ImageFormat.JPEG, 0);
            fail();
        } catch (image.ImageConversionException expected) {
            assertEquals("Can't convert JPEG to bitmap", expected.getMessage());
        }
    }

    @Test
    public void jpegBytesBecomeAnImagePacket() throws Exception {
        // Kind 0 keeps format, size, rotation and the metadata string, and replaces the byte array
        // with an ImageProxy decoded from it, 3 pixels wide.
        ImagePacket out = (ImagePacket) process(0, jpeg(), ImageFormat.JPEG, 180);
        assertEquals(asList(ImageFormat.JPEG, new Size(3, 2), 180, "exif", 3), asList(out.format, out.size,
                out.rotationDegrees, out.metadata, image.ImageUtils.toBitmap((ImageProxy) out.data).getWidth()));
    }

    @Test
    public void audioTrackIsMadeThroughItsFactory() {
        audio.AudioTrackFactory factory = new CameraCompatImpl();
        // The track gets movie content type and media usage rather than the speech and alarm
        // values passed in, while the 48000 Hz rate is kept.
        AudioTrack track = factory.createAudioTrack(new audio.AudioTrackConfig(2, 48000, 12, true, false, 8192),
                new codec.PlaybackAttributes(AudioAttributes.CONTENT_TYPE_SPEECH, 0, AudioAttributes.USAGE_ALARM), 0, null);
        assertEquals(asList(AudioAttributes.CONTENT_TYPE_MOVIE, AudioAttributes.USAGE_MEDIA, 48000), asList(
                track.getAudioAttributes().getContentType(), track.getAudioAttributes().getUsage(), track.getSampleRate()));
    }

    @Test
    public void itemsWithoutALocationFailTheAdd() throws Exception {
        // A location may be a Uri or a string. With every item located, the future completes with
        // the same list.
        List<TrackResult> items = asList(new TrackResult("a", Uri.parse("file:///a")), new TrackResult("b", "b.m3u8"));
        assertEquals(items, CameraCompatImpl.fromResults(items).get());
        try {
            // A null location fails the future, and get wraps the UnsupportedOperationException in
            // an ExecutionException.
            CameraCompatImpl.fromResults(asList(items.get(0), new TrackResult("c", null))).get();
            fail();
        } catch (ExecutionException expected) {
            assertTrue(expected.getCause() instanceof UnsupportedOperationException);
        }
    }

    @Test
    public void intentUrisAndSavedState() {
        Uri data = Uri.parse("content://x/1");
        // The intent data x/1 comes first, then the clip's x/2. The text-only item is skipped, and
        // the repeated x/1 is not added again.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://x/2"));
        clip.addItem(new ClipData.Item("text only"));
        clip.addItem(new ClipData.Item(data));
        Intent intent = new Intent().setData(data);
        intent.setClipData(clip);
        assertEquals(asList(data, Uri.parse("content://x/2")), CameraCompatImpl.collectUris(intent));

        Bundle defaults = new Bundle();
        defaults.putInt("page", 1);
        Bundle restored = new Bundle();
        restored.putParcelableArrayList("keys", (ArrayList) new ArrayList<>(asList("page")));
        restored.putParcelableArrayList("values", new ArrayList<>(asList(data)));
        // Without a restored bundle, the default 1 is read back. With one, the keys and values
        // lists pair by position, so "page" maps to the Uri.
        assertEquals(asList(1, data), asList(CameraCompatImpl.mergeState(null, defaults).get("page"),
                CameraCompatImpl.mergeState(restored, defaults).get("page")));
        // An empty values list no longer matches the one key, so mergeState throws, even with null
        // defaults.
        restored.putParcelableArrayList("values", new ArrayList<>());
        try {
            CameraCompatImpl.mergeState(restored, null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Invalid bundle passed as restored state", expected.getMessage());
        }
    }
}
