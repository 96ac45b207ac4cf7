// Stand-in for a minified class of merged helpers:
// - the Cast framework's MediaQueueItem.Writer: `Y` is the item that it writes to;
// - in_app_purchase's VoidResult for the user-choice billing message to Dart: success does nothing,
//   an error is logged.
package b6;

import android.util.Log;

public final class a0_2 {
    public final Object Y;

    public a0_2(Object item) {
        Y = item;
    }

    public a0_2(h6.a_2 owner, int kind) {
        Y = null;
    }

    public void success() {
    }

    public void error(Throwable error) {
        Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: " + error);
    }
}
