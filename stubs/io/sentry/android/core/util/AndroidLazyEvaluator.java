// Stand-in for Sentry's AndroidLazyEvaluator, of which the code uses only AndroidEvaluator, with its
// minified member: `a` works a value out of the Context.
package io.sentry.android.core.util;

import android.content.Context;

public final class AndroidLazyEvaluator {

    public interface AndroidEvaluator {

        Object a(Context context);
    }
}
