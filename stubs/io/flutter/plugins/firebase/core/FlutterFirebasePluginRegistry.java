// Stand-in for firebase_core's FlutterFirebasePluginRegistry: the Firebase plugins by channel name;
// an app's constants are each plugin's constants under its channel name, or the first plugin's failure.
package io.flutter.plugins.firebase.core;

import com.google.firebase.FirebaseApp;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterFirebasePluginRegistry {
    private static final Map<String, FlutterFirebasePlugin> plugins = new ConcurrentHashMap<>();

    private FlutterFirebasePluginRegistry() {}

    public static void registerPlugin(String channelName, FlutterFirebasePlugin plugin) {
        plugins.put(channelName, plugin);
    }

    public static v8.h_2 getPluginConstantsForFirebaseApp(FirebaseApp app) {
        Map<String, Object> constants = new HashMap<>();
        for (Map.Entry<String, FlutterFirebasePlugin> entry : plugins.entrySet()) {
            v8.h_2 task = entry.getValue().getPluginConstantsForFirebaseApp(app);
            if (!task.h()) {
                return new v8.o_2(null, task.d());
            }
            constants.put(entry.getKey(), task.e());
        }
        return new v8.o_2(constants, null);
    }
}
