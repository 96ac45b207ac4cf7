// Stand-in for androidx MediaRouter's GlobalMediaRouter under its minified name (s5.f0_2.c()): `h` the
// application context, `u` the router params, `r` the MediaRoute2Provider while media transfer is on
// (`g()`), `A` the discovery request handed to it, `c` the provider watcher, `f` the transfer
// listener; `a(provider, …)`/`j` add and remove providers, `m` updates the discovery request, and
// the callback handler `a` delivers a message to the router's callbacks (769: params changed).
package s5;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final Context h;
    public final d1_2 c;
    public final CallbackHandler a = new CallbackHandler();
    public final List<w_2> providers = new ArrayList<>();
    public h0_2 u;
    public n_2 r;
    public Object A;
    public Object f;
    private final f0_2 router;

    g_2(f0_2 router, Context context) {
        this.router = router;
        h = context;
        c = new d1_2(context);
    }

    /** Media transfer is on from API 30 when the params enable the media transfer receiver. */
    public boolean g() {
        return Build.VERSION.SDK_INT >= 30 && u != null && u.b;
    }

    /**
     * This only lists the provider and ignores uniqueRouteIds; the real addProvider also registers
     * itself with the provider and publishes its routes.
     */
    public void a(w_2 provider, boolean uniqueRouteIds) {
        if (!providers.contains(provider)) {
            providers.add(provider);
        }
    }

    public void j(w_2 provider) {
        providers.remove(provider);
    }

    /** The request is the selectors of the router's callbacks; the MediaRoute2Provider gets it. */
    public void m() {
        A = router.selectors();
        if (r != null) {
            r.setDiscoveryRequest(A);
        }
    }

    public final class CallbackHandler extends Handler {

        CallbackHandler() {
            super(Looper.getMainLooper());
        }

        public void b(int what, Object value) {
            obtainMessage(what, value).sendToTarget();
        }

        @Override
        public void handleMessage(Message message) {
            // Only message 769 is acted on; any other is dropped, where the real handler
            // dispatches many route events.
            if (message.what == 769) {
                router.paramsChanged((h0_2) message.obj);
            }
        }
    }
}
