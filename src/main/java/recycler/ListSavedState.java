/*
 * Carries a linear layout's anchor through a Parcel; the flag travels as 1 or 0, and only 1 reads
 * back as true.
 */
package recycler;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A linear layout's saved state: the anchor item, its offset, and whether it is laid out from the end. */
public class ListSavedState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(26);
    public final int anchorPosition;
    public final int anchorOffset;
    public final boolean anchorLayoutFromEnd;

    public ListSavedState(int anchorPosition, int anchorOffset, boolean anchorLayoutFromEnd) {
        this.anchorPosition = anchorPosition;
        this.anchorOffset = anchorOffset;
        this.anchorLayoutFromEnd = anchorLayoutFromEnd;
    }

    public ListSavedState(Parcel in) {
        // Reads follow writeToParcel's order: position 4, offset -12 and from-end true are written
        // as 4, -12, 1 and read back in that order.
        this(in.readInt(), in.readInt(), in.readInt() == 1);
    }

    @Override
    protected Object[] values() {
        return new Object[] {anchorPosition, anchorOffset, anchorLayoutFromEnd};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(anchorOffset);
        dest.writeInt(anchorLayoutFromEnd ? 1 : 0);
    }
}
