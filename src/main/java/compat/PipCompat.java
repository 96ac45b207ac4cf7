/*
 * Thin static wrappers that call straight into Activity, PictureInPictureParams.Builder and
 * RemoteAction, all of which the platform added in API 26. Only ensureActionSupport checks the
 * running level, so callers must make that check themselves before using the other methods on
 * older devices.
 */
package compat;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.List;

/** The framework's picture-in-picture calls (API 26 and later). */
public final class PipCompat {

    public static void enterPictureInPicture(Activity activity, PictureInPictureParams params) {
        // The framework's boolean answer, saying whether the mode was entered, is not passed back
        // to the caller.
        activity.enterPictureInPictureMode(params);
    }

    public static PictureInPictureParams.Builder newParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    /** The builder keeps what was set on it; it is built later. */
    public static void commit(PictureInPictureParams.Builder builder) {
    }

    public static void setActions(PictureInPictureParams.Builder builder, List<RemoteAction> actions) {
        // Each call replaces the builder's whole list of actions, not adding to it.
        builder.setActions(actions);
    }

    /** Remote actions exist from API 26 on. */
    public static void ensureActionSupport() {
        // O is API 26, so on a device running API 25, for example, this throws
        // IllegalStateException before any RemoteAction is built.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Remote actions need API 26");
        }
    }

    public static RemoteAction newRemoteAction(Icon icon, String title, String description, PendingIntent intent) {
        return new RemoteAction(icon, title, description, intent);
    }

    public static void setSourceRectHint(PictureInPictureParams.Builder builder, Rect rect) {
        // The rect gives the bounds in window coordinates that the transition into
        // picture-in-picture starts from.
        builder.setSourceRectHint(rect);
    }
}
