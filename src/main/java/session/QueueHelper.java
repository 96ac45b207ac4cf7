/*
 * Passes the given queue straight to the impl of the media1 session. The helper holds no state and
 * cannot be instantiated.
 */
package session;

import java.util.ArrayList;

import compat.QueueEntry;
import compat.SessionCompat;

/** Sets a media1 session's queue (MediaSessionLegacyStub.setQueue). */
public final class QueueHelper {

    private QueueHelper() {}

    public static void setQueue(SessionCompat sessionCompat, ArrayList<QueueEntry> queue) {
        sessionCompat.impl.setQueue(queue);
    }
}
