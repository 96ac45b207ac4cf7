/*
 * Queried by index from 0 up to getCodecCount minus one; the support checks take the codec's name
 * and capabilities.
 */
package codec;

import android.media.MediaCodecInfo;

/** The device's media codecs, and what they support. */
public interface CodecList {

    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean supportsSecurePlayback(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureSupported(String name, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isEnabled();
}
