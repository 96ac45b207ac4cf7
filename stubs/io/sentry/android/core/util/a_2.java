// Stand-in for Sentry's AndroidLazyEvaluator.AndroidEvaluator under its minified name: `a` works a
// value out of the Context.
package io.sentry.android.core.util;

import android.content.Context;

public interface a_2 {

    Object a(Context context);
}
