/*
 * Pairs a media description with its browsable and playable flags; the flags are written to the
 * parcel first and the description second, and equality compares both through values().
 */
package mediasession;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A browsable or playable media item for legacy browsers (flags: browsable 1, playable 2). */
public class MediaItemParcel extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(17);
    public final int flags;
    public final ParcelableMediaDescription description;

    public MediaItemParcel(ParcelableMediaDescription description, int flags) {
        this.flags = flags;
        this.description = description;
    }

    public MediaItemParcel(Parcel in) {
        flags = in.readInt();
        // The description reads itself from the position just after the flags int.
        description = (ParcelableMediaDescription) ParcelableMediaDescription.CREATOR.createFromParcel(in);
    }

    @Override
    protected Object[] values() {
        return new Object[] {flags, description};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // this.flags is the item's own flags, while the flags parameter is the parcel write flags,
        // which are passed on to the description.
        dest.writeInt(this.flags);
        description.writeToParcel(dest, flags);
    }
}
