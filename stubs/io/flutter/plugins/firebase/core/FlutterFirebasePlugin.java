// Stand-in for firebase_core's FlutterFirebasePlugin: a Firebase plugin gives its constants for an app
// as a Play services task (v8.h_2). `cachedThreadPool` is where the plugins do their work.
package io.flutter.plugins.firebase.core;

import com.google.firebase.FirebaseApp;

public interface FlutterFirebasePlugin {
    java.util.concurrent.ExecutorService cachedThreadPool = java.util.concurrent.Executors.newCachedThreadPool();

    v8.h_2 getPluginConstantsForFirebaseApp(FirebaseApp app);
}
