/*
 * A single shared, stateless callback attached to every queue load. It only logs whether the load
 * reported success and sends nothing to Dart.
 */
package chromecast;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import z7.k_2;
import z7.l_2;

public final class QueueLoadCallback implements l_2 {
    public static final QueueLoadCallback instance = new QueueLoadCallback();

    @Override // z7.l_2
    public final void a(k_2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.a().b()) {
            Log.d("ChromecastPlugin", "Queue loaded successfully");
        } else {
            Log.e("ChromecastPlugin", "Failed to load queue: " + result.a());
        }
    }
}
