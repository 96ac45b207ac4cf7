/*
 * Holds one loaded artwork Bitmap; volatile makes a write on one thread visible to readers on
 * others.
 */
package artwork;

import android.graphics.Bitmap;

/** The loading of a notification's artwork; bitmap holds what was loaded. */
public final class BitmapLoadTask {
    public volatile Bitmap bitmap;
}
