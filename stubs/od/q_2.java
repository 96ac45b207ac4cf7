// Stand-in for the Flutter engine's MethodChannel under its minified name: `b` sets the handler.
package od;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class q_2 extends MethodChannel {

    public q_2(g_2 messenger, String name) {
        super((BinaryMessenger) messenger, name);
    }

    public final void b(MethodCallHandler handler) {
        setMethodCallHandler(handler);
    }
}
