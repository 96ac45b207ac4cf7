/*
 * Carries a staggered grid's position through a Parcel. writeToParcel and the Parcel constructor
 * use the same field order, so the two must change together.
 */
package recycler;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A staggered grid's saved state: the anchor item, the first visible one, each span's offset, and the direction. */
public class GridSavedState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(27);
    public final int anchorPosition;
    public final int visibleAnchorPosition;
    public final int[] spanOffsets;
    public final boolean reverseLayout;

    public GridSavedState(int anchorPosition, int visibleAnchorPosition, int[] spanOffsets, boolean reverseLayout) {
        this.anchorPosition = anchorPosition;
        this.visibleAnchorPosition = visibleAnchorPosition;
        this.spanOffsets = spanOffsets;
        this.reverseLayout = reverseLayout;
    }

    public GridSavedState(Parcel in) {
        // createIntArray reads back the length that was written with the array, so spanOffsets
        // returns with as many entries as were saved.
        this(in.readInt(), in.readInt(), in.createIntArray(), in.readInt() == 1);
    }

    @Override
    protected Object[] values() {
        return new Object[] {anchorPosition, visibleAnchorPosition, spanOffsets, reverseLayout};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(visibleAnchorPosition);
        dest.writeIntArray(spanOffsets);
        // Written as 1 or 0 because reading compares with 1; any other int read back means false.
        dest.writeInt(reverseLayout ? 1 : 0);
    }
}
