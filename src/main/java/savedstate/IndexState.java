/*
 * Saves one int: writeToParcel writes index alone, and values gives the same field to ParcelValue.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A saved position: one index. */
public class IndexState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(15);
    public final int index;

    public IndexState(int index) {
        this.index = index;
    }

    @Override
    protected Object[] values() {
        return new Object[] {index};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole parcelled form is this one int, so index 7 is written as 7.
        dest.writeInt(index);
    }
}
