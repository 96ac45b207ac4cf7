/*
 * Returns the same builder with auto-enter switched off, so callers can keep chaining settings
 * before build.
 */
package platform;

import android.app.PictureInPictureParams;

/** Auto-enter of picture-in-picture (API 31 and later): off while no player is shown. */
public final class AutoEnterCompat {

    public static PictureInPictureParams.Builder configure(PictureInPictureParams.Builder builder) {
        return builder.setAutoEnterEnabled(false);
    }
}
