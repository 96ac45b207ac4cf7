/*
 * An immutable pair; SessionCompatImpl.setQueue reads both fields to build one platform queue item
 * per entry.
 */
package compat;

/** An item of a media1 session's queue (MediaSessionCompat.QueueItem): its description and id. */
public class QueueEntry {
    public final ParcelableMediaDescription description;
    public final long queueId;

    public QueueEntry(ParcelableMediaDescription description, long queueId) {
        this.description = description;
        this.queueId = queueId;
    }
}
