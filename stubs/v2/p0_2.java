// Stand-in for media3's MimeTypes under its minified name: `p` normalises a MIME type (lower case,
// and the usual aliases of FLAC, MP3 and WAV by their standard names).
package v2;

import com.google.common.base.Ascii;

public final class p0_2 {

    private p0_2() {
    }

    public static String p(String mimeType) {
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
