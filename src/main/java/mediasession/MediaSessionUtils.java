/*
 * Non-instantiable static helpers for parcels; when ensureClassLoader is given a null bundle it
 * skips it rather than failing.
 */
package mediasession;

import android.os.Bundle;

/** Helpers for the media session's parcels. */
public final class MediaSessionUtils {

    private MediaSessionUtils() {
    }

    /** Lets the bundle's own classes be read back with this app's class loader. */
    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MediaSessionUtils.class.getClassLoader());
        }
    }
}
