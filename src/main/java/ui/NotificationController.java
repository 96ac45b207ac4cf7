/*
 * Keeps the handler in a final field, so every message for this notification goes to that one
 * handler and its looper.
 */
package ui;

import android.os.Handler;

/** A player notification; artwork that has loaded reaches it as message 2 on its handler. */
public class NotificationController {
    public final Handler messageHandler;

    public NotificationController(Handler messageHandler) {
        this.messageHandler = messageHandler;
    }
}
