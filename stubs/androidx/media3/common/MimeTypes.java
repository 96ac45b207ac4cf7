// Stand-in for media3's MimeTypes: normalizeMimeType normalises a MIME type (lower case, and the
// usual aliases of FLAC, MP3 and WAV by their standard names).
package androidx.media3.common;

import com.google.common.base.Ascii;

public final class MimeTypes {

    private MimeTypes() {
    }

    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = Ascii.toLowerCase(mimeType);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
