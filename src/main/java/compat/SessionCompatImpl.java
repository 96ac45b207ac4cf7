/*
 * The constructor creates the platform MediaSession and wraps its token once. setQueue stores the
 * caller's entries and mirrors them into the platform session as QueueItems, so the queue field
 * always holds the list that was last passed in.
 */
package compat;

import android.content.Context;
import android.media.MediaDescription;
import android.media.session.MediaSession;

import java.util.ArrayList;
import java.util.List;

/** A media1 session on the platform's MediaSession (MediaSessionCompat's impl): its token, and its queue. */
public class SessionCompatImpl {
    public final MediaSession session;
    public final Token sessionToken;
    /**
     * Volatile, so a queue set on one thread is seen by readers on other threads; the list is
     * stored as given, not copied.
     */
    public volatile List<QueueEntry> queue;

    public SessionCompatImpl(Context context, String tag) {
        session = new MediaSession(context, tag);
        sessionToken = new Token(session.getSessionToken());
    }

    public void setQueue(List<QueueEntry> queue) {
        // The field is set before the platform call, so if building the items or session.setQueue
        // fails, queue still points at the new list.
        this.queue = queue;
        List<MediaSession.QueueItem> items = new ArrayList<>();
        for (QueueEntry entry : queue) {
            ParcelableMediaDescription d = entry.description;
            // Each entry is rebuilt as a platform description from the same fields that
            // ParcelableMediaDescription.writeToParcel uses, so a new field must be added in both
            // places; a queueId of -1 (QueueItem.UNKNOWN_ID) makes the platform constructor throw.
            items.add(new MediaSession.QueueItem(new MediaDescription.Builder().setMediaId(d.mediaId).setTitle(d.title)
                    .setSubtitle(d.subtitle).setDescription(d.description).setIconBitmap(d.iconBitmap).setIconUri(d.iconUri)
                    .setExtras(d.extras).setMediaUri(d.mediaUri).build(), entry.queueId));
        }
        session.setQueue(items);
    }

    /** A media1 session's token: the platform's. */
    public static final class Token {
        public final MediaSession.Token token;

        Token(MediaSession.Token token) {
            this.token = token;
        }
    }
}
