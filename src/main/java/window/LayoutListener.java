/*
 * A single-method interface that receives the activity together with its new layout.
 */
package window;

import android.app.Activity;

import layout.LayoutInfo;

/** Told when an activity's window layout changes. */
public interface LayoutListener {

    void onLayoutChanged(Activity activity, LayoutInfo layout);
}
