// Stand-in for a minified class of merged callbacks; here in_app_purchase's VoidResult for the
// user-choice billing message to Dart: success does nothing, an error is logged.
package b6;

import android.util.Log;

public class a0_2 {

    public a0_2(h6.a_2 owner, int kind) {
    }

    public void success() {
    }

    public void error(Throwable error) {
        Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: " + error);
    }
}
