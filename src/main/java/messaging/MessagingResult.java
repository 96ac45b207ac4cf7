/*
 * Map holding one isAutoInitEnabled entry, which is read from FirebaseMessaging when the result is
 * built, so later changes to the setting do not show in it.
 */
package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;

/** The answer to Dart's setAutoInitEnabled: whether auto-init is now enabled. */
public final class MessagingResult extends HashMap<String, Object> {

    public MessagingResult(MessagingBridge plugin, FirebaseMessaging messaging) {
        put("isAutoInitEnabled", messaging.isAutoInitEnabled());
    }
}
