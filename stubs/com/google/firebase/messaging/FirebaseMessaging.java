// Stand-in for Firebase Messaging's FirebaseMessaging: one instance; auto-init is on until `j`
// (setAutoInitEnabled) says otherwise. `m` (startSyncIfNecessary) schedules a token sync; with no
// network, nothing more happens.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private volatile boolean autoInitEnabled = true;
    public volatile boolean syncScheduledOrRunning;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void j(Boolean enabled) {
        // Only the flag changes in this stub, unlike Firebase, which also stores the setting and
        // starts a token sync when it turns on.
        autoInitEnabled = enabled;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void m() {
        syncScheduledOrRunning = true;
    }
}
