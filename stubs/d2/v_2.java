// Stand-in for a minified class of merged lambdas: `b` picks the body, `a` is the owner.
// Kind 1: the sqlite3_flutter_libs method-call handler. Any call on that channel, which the
// library's Dart side makes before it opens sqlite3, loads the native sqlite3 library in Java and
// replies success; a library that can't be loaded replies an error.
package d2;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class v_2 implements MethodChannel.MethodCallHandler {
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
}
