// Stand-in for the Flutter engine's EventChannel under its minified name: `a` the messenger, `b`
// the channel name; `m` sets the stream handler.
package od;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

public class d_2 {
    public final Object a;
    public final Object b;

    public d_2(g_2 messenger, String name) {
        a = messenger;
        b = name;
    }

    public final void m(j_2 handler) {
        new EventChannel((BinaryMessenger) a, (String) b).setStreamHandler(handler);
    }
}
