/*
 * A single-method interface, so a lambda over a View can implement it.
 */
package app.bridge;

import android.view.View;

/** Says whether a view is one of those looked for. */
public interface ViewMatcher {

    boolean matches(View view);
}
