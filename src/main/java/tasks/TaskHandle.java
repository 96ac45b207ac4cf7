/*
 * owner is an interface constant, so FirebaseMessaging.getInstance runs once, when the interface
 * is initialised. isActive reads the auto-init setting again on every call.
 */
package tasks;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * A task of Google Play services (v8.h_2 is one). Firebase Messaging's auto-init is one too: owner is
 * the app's FirebaseMessaging (there is one), and isActive says whether its auto-init is on.
 */
public interface TaskHandle {
    Object owner = FirebaseMessaging.getInstance();

    default boolean isActive() {
        return ((FirebaseMessaging) owner).isAutoInitEnabled();
    }
}
