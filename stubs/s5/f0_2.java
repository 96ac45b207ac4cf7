// Stand-in for androidx MediaRouter under its minified name, one per application: `d` is
// getInstance, `f` the routes, `a` adds a callback with a selector, `e` removes one. The Cast route
// provider's part is here too, with no network: devices that a test reports found or lost become routes, carrying
// the device in their extras, while any callback asks for discovery, and the callbacks whose
// selector a route matches hear of it. `b` checks the calling thread, `c` is the global router (s5.g_2).
package s5;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.cast.CastDevice;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class f0_2 {
    private static f0_2 global;
    private final Context context;
    private final Map<Callback, x_2> callbacks = new LinkedHashMap<>();
    private final Map<String, CastDevice> devices = new LinkedHashMap<>();
    private final Map<String, RouteInfo> routes = new LinkedHashMap<>();
    private g_2 globalRouter;

    private f0_2(Context context) {
        this.context = context;
    }

    /**
     * Unlike MediaRouter.getInstance, which requires the main thread, this stub accepts a call
     * from any thread.
     */
    public static f0_2 d(Context context) {
        Context application = context.getApplicationContext();
        if (global == null || global.context != application) {
            global = new f0_2(application);
        }
        return global;
    }

    public static void b() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    public static g_2 c() {
        if (global == null) {
            throw new IllegalStateException("getGlobalRouter cannot be called when sGlobal is null");
        }
        if (global.globalRouter == null) {
            global.globalRouter = new g_2(global, global.context);
        }
        return global.globalRouter;
    }

    List<x_2> selectors() {
        return new ArrayList<>(callbacks.values());
    }

    void paramsChanged(h0_2 params) {
        for (Callback callback : new ArrayList<>(callbacks.keySet())) {
            callback.onRouterParamsChanged(this, params);
        }
    }

    /**
     * This is static here, while MediaRouter.getRoutes is an instance method that first checks for
     * the main thread.
     */
    public static List<RouteInfo> f() {
        return global == null ? Collections.emptyList() : new ArrayList<>(global.routes.values());
    }

    /** No network, so an active scan (flag 1) finds what a passive one does. */
    public void a(x_2 selector, Callback callback, int flags) {
        // Real addCallback requires the main thread and non-null arguments; this stub checks
        // neither.
        callbacks.put(callback, selector);
        for (CastDevice device : devices.values()) {
            publish(device);
        }
    }

    /**
     * Unlike MediaRouter.removeCallback, this does not check the calling thread.
     */
    public void e(Callback callback) {
        callbacks.remove(callback);
    }

    public void deviceFound(CastDevice device) {
        devices.put(device.b(), device);
        if (!callbacks.isEmpty()) {
            publish(device);
        }
    }

    public void deviceLost(String deviceId) {
        devices.remove(deviceId);
        RouteInfo route = routes.remove(deviceId);
        if (route != null) {
            notify(route, 2);
        }
    }

    private void publish(CastDevice device) {
        RouteInfo old = routes.get(device.b());
        if (old != null && CastDevice.getFromBundle(old.getExtras()) == device) {
            return;
        }
        RouteInfo route = new RouteInfo(device);
        routes.put(device.b(), route);
        notify(route, old == null ? 1 : 3);
    }

    private void notify(RouteInfo route, int change) {
        for (Map.Entry<Callback, x_2> entry : new ArrayList<>(callbacks.entrySet())) {
            if (route.matchesSelector(entry.getValue())) {
                if (change == 1) {
                    entry.getKey().onRouteAdded(this, route);
                } else if (change == 2) {
                    entry.getKey().onRouteRemoved(this, route);
                } else {
                    entry.getKey().onRouteChanged(this, route);
                }
            }
        }
    }

    /** MediaRouter.Callback. */
    public abstract static class Callback {

        public void onRouteAdded(f0_2 router, RouteInfo route) {
        }

        public void onRouteRemoved(f0_2 router, RouteInfo route) {
        }

        public void onRouteChanged(f0_2 router, RouteInfo route) {
        }

        public void onRouterParamsChanged(f0_2 router, h0_2 params) {
        }
    }

    /** MediaRouter.RouteInfo: a Cast device's route, for remote playback. */
    public static final class RouteInfo {
        public final String id;
        public final String name;
        public final String description;
        public final List<IntentFilter> controlFilters = new ArrayList<>();
        private final Bundle extras = new Bundle();

        RouteInfo(CastDevice device) {
            id = device.b();
            name = device.m0;
            description = device.n0;
            IntentFilter filter = new IntentFilter();
            filter.addCategory("android.media.intent.category.REMOTE_PLAYBACK");
            filter.addCategory("com.google.android.gms.cast.CATEGORY_CAST");
            controlFilters.add(filter);
            device.putInBundle(extras);
        }

        public Bundle getExtras() {
            return extras;
        }

        public boolean matchesSelector(x_2 selector) {
            return selector.matchesControlFilters(controlFilters);
        }

        @Override
        public String toString() {
            return "RouteInfo{ id=" + id + ", name=" + name + ", description=" + description + " }";
        }
    }
}
