/*
 * A single-method interface, so a lambda can serve as the view test.
 */
package widget;

import android.view.View;

/** Visits views; test says whether a view is the one looked for. */
public interface WidgetCallback {

    boolean test(View view);
}
