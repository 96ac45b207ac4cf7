/*
 * Keeps the given Rect by reference, so later edits to that Rect show through here.
 */
package layout;

import android.graphics.Rect;

/** A window's layout: its bounds on the display. */
public final class LayoutInfo {
    public final Rect bounds;

    public LayoutInfo(Rect bounds) {
        this.bounds = bounds;
    }
}
