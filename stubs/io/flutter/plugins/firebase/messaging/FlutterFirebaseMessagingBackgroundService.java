// Stand-in for firebase_messaging's FlutterFirebaseMessagingBackgroundService: `r0` its background
// executor (flutterBackgroundExecutor).
package io.flutter.plugins.firebase.messaging;

public class FlutterFirebaseMessagingBackgroundService {
    public static final tc.b_2 r0 = new tc.b_2();
}
