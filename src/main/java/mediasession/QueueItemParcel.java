/*
 * Pairs a media description with its queue id; the description is written to the parcel first and
 * the id second, and both constructors and writeToParcel must keep that order.
 */
package mediasession;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** An item of the session's queue for legacy controllers: its description and queue id. */
public class QueueItemParcel extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(18);
    public final ParcelableMediaDescription description;
    public final long queueId;

    public QueueItemParcel(ParcelableMediaDescription description, long queueId) {
        this.description = description;
        this.queueId = queueId;
    }

    public QueueItemParcel(Parcel in) {
        // The description consumes its own bytes, which leaves the parcel positioned at the queue
        // id.
        description = (ParcelableMediaDescription) ParcelableMediaDescription.CREATOR.createFromParcel(in);
        queueId = in.readLong();
    }

    @Override
    protected Object[] values() {
        return new Object[] {description, queueId};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel write flags are passed to the description unchanged.
        description.writeToParcel(dest, flags);
        dest.writeLong(queueId);
    }
}
