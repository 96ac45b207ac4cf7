// Stand-in for androidx MediaRouteProvider under its minified name: `n0` the discovery request, `o0`
// set while a change of it waits for the provider's handler `Z` (message 2), which takes it.
package s5;

import android.os.Handler;
import android.os.Looper;

public abstract class w_2 {
    public Object n0;
    public boolean o0;
    public final Handler Z = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 2) {
            o0 = false;
        }
        return true;
    });

    /** setDiscoveryRequest: a changed request goes to the handler once. */
    void setDiscoveryRequest(Object request) {
        if (java.util.Objects.equals(n0, request)) {
            return;
        }
        n0 = request;
        if (!o0) {
            o0 = true;
            Z.sendEmptyMessage(2);
        }
    }
}
