// Stand-in for firebase_messaging's FlutterFirebaseMessagingBackgroundExecutor under its minified name:
// `engine` the background Flutter engine and `channel` its background channel, both set when s.h2_2
// starts the engine. `a` hands a background message (the intent's extras) to Dart, and counts the
// latch down when Dart answers.
package tc;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class b_2 {
    private static final String TAG = "FLTFireBGExecutor";
    public volatile FlutterEngine engine;
    public volatile MethodChannel channel;

    public void a(Intent intent, CountDownLatch latch) {
        if (channel == null) {
            Log.i(TAG, "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            Log.e(TAG, "RemoteMessage instance not found in Intent.");
            return;
        }
        // The raw extras are copied here, while the plugin instead rebuilds the RemoteMessage from
        // the intent, maps its fields and also sends the user callback handle.
        Map<String, Object> message = new HashMap<>();
        for (String key : extras.keySet()) {
            message.put(key, extras.get(key));
        }
        channel.invokeMethod("MessagingBackground#onMessage", Collections.singletonMap("message", message),
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        countDown(latch);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        countDown(latch);
                    }

                    @Override
                    public void notImplemented() {
                        countDown(latch);
                    }
                });
    }

    private static void countDown(CountDownLatch latch) {
        if (latch != null) {
            latch.countDown();
        }
    }
}
