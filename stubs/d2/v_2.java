// Stand-in for a minified class of merged lambdas: `b` picks the body, `a` is the owner.
// Kind 1: the sqlite3_flutter_libs method-call handler. Any call on that channel, which the
// library's Dart side makes before it opens sqlite3, loads the native sqlite3 library in Java and
// replies success; a library that can't be loaded replies an error.
// Kind 4: the Chromecast plugin's Cast session listener. When a session starts, the plugin's media
// status callback is registered on the session's media client and the plugin tells Dart of the
// session; when it ends, the callback is unregistered and Dart is told the session is inactive.
package d2;

import chromecast.ChromecastPlugin;
import com.google.android.gms.cast.framework.SessionManagerListener;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class v_2 implements MethodChannel.MethodCallHandler, SessionManagerListener<q7.g_2> {
    public final Object a;
    public final int b;

    public v_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        try {
            System.loadLibrary("sqlite3");
            result.success(null);
        } catch (UnsatisfiedLinkError | SecurityException e) {
            result.error("sqlite3_load_failed", e.getMessage(), null);
        }
    }

    private static r7.l_2 client(q7.g_2 session) {
        com.google.android.gms.internal.auth.n_2.c();
        return session instanceof q7.d_2 ? ((q7.d_2) session).j : null;
    }

    @Override
    public void onSessionStarted(q7.g_2 session, String sessionId) {
        ChromecastPlugin plugin = (ChromecastPlugin) a;
        r7.l_2 client = client(session);
        if (client != null && !client.i.contains(plugin.remoteMediaClientCallback)) {
            client.i.add(plugin.remoteMediaClientCallback);
        }
        ChromecastPlugin.notifySessionStarted(plugin);
    }

    @Override
    public void onSessionEnded(q7.g_2 session, int error) {
        ChromecastPlugin plugin = (ChromecastPlugin) a;
        r7.l_2 client = client(session);
        if (client != null) {
            client.i.remove(plugin.remoteMediaClientCallback);
        }
        EventChannel.EventSink sink = plugin.eventSink;
        if (sink != null) {
            sink.success(MapsKt.mapOf(new Pair("session",
                    MapsKt.mapOf(new Pair("active", Boolean.FALSE), new Pair("device", null)))));
        }
    }
}
