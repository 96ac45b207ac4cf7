// Stand-in for the Cast framework's MediaMetadata under its minified name: `Y` holds the values,
// `X` the images, `c` reads a string value, `d` checks that a known key holds the given type.
package p7;

import android.os.Bundle;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class m_2 {
    /** Value types: 1 is a string. */
    private static final Map<String, Integer> KEY_TYPES = new HashMap<>();

    static {
        KEY_TYPES.put("com.google.android.gms.cast.metadata.TITLE", 1);
        KEY_TYPES.put("com.google.android.gms.cast.metadata.ALBUM_TITLE", 1);
        KEY_TYPES.put("com.google.android.gms.cast.metadata.ARTIST", 1);
    }

    public final List<b8.a_2> X = new ArrayList<>();
    public final Bundle Y = new Bundle();

    /**
     * The media type is dropped here; MediaMetadata keeps it and returns it from getMediaType.
     */
    public m_2(int mediaType) {
    }

    public static void d(int type, String key) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("null and empty keys are not allowed");
        }
        Integer expected = KEY_TYPES.get(key);
        if (expected != null && expected != type) {
            throw new IllegalArgumentException("Value for " + key + " must be of type " + expected);
        }
    }

    public String c(String key) {
        d(1, key);
        return Y.getString(key);
    }
}
