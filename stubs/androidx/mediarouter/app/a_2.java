// Stand-in for a minified class of merged lambdas: `b` picks the body, `a` is the owner.
// Kind 5: the Chromecast plugin's MediaRouter.Callback. Whenever a route is added, removed or
// changed, it sends Dart, on the discovery channel, the devices of the routes that match the
// plugin's selector, each as ChromecastPlugin.deviceToMap gives it.
package androidx.mediarouter.app;

import chromecast.ChromecastPlugin;
import com.google.android.gms.cast.CastDevice;
import io.flutter.plugin.common.EventChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import s5.f0_2;

public final class a_2 extends f0_2.Callback {
    public final Object a;
    public final int b;

    public a_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    private void routesChanged() {
        ChromecastPlugin plugin = (ChromecastPlugin) a;
        EventChannel.EventSink sink = plugin.discoverySink;
        if (sink == null) {
            return;
        }
        List<Map> devices = new ArrayList<>();
        for (f0_2.RouteInfo route : f0_2.f()) {
            CastDevice device = CastDevice.getFromBundle(route.getExtras());
            if (device != null && route.matchesSelector(plugin.mediaRouteSelector)) {
                devices.add(ChromecastPlugin.deviceToMap(device));
            }
        }
        sink.success(devices);
    }

    @Override
    public void onRouteAdded(f0_2 router, f0_2.RouteInfo route) {
        routesChanged();
    }

    @Override
    public void onRouteRemoved(f0_2 router, f0_2.RouteInfo route) {
        routesChanged();
    }

    @Override
    public void onRouteChanged(f0_2 router, f0_2.RouteInfo route) {
        routesChanged();
    }
}
