/*
 * listener is volatile, so a listener set on one thread is seen by the others. currentLayout reads
 * WindowMetrics, which needs API 30 or later.
 */
package window;

import android.app.Activity;

import layout.LayoutInfo;

/** Tracks activities' window layouts for its listener. */
public class WindowSizeTracker {
    public volatile LayoutListener listener;

    /** The activity's layout now: its window's current bounds. */
    public LayoutInfo currentLayout(Activity activity) {
        return new LayoutInfo(activity.getWindowManager().getCurrentWindowMetrics().getBounds());
    }
}
