// Stand-in for the Flutter engine's reply to one method call under its minified name: `c` answers
// with a value (success), `a` with an error.
package nd;

import io.flutter.plugin.common.MethodChannel;

public abstract class h_2 implements MethodChannel.Result {

    public final void c(Object result) {
        success(result);
    }

    public final void a(String errorCode, String errorMessage, Object errorDetails) {
        error(errorCode, errorMessage, errorDetails);
    }
}
