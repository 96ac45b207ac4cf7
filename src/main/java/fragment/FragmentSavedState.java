/*
 * Saves a fragment's class, who, id, tag and hidden flag as a Parcelable value, written and read
 * field by field in that one fixed order.
 */
package fragment;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A fragment's saved state: its class, its unique who, id, tag, and whether it was hidden. */
public class FragmentSavedState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(9);
    public final String className;
    public final String who;
    public final int fragmentId;
    public final String tag;
    public final boolean hidden;

    public FragmentSavedState(String className, String who, int fragmentId, String tag, boolean hidden) {
        this.className = className;
        this.who = who;
        this.fragmentId = fragmentId;
        this.tag = tag;
        this.hidden = hidden;
    }

    public FragmentSavedState(Parcel in) {
        // hidden comes back from an int: any non-zero value counts as true, so writeToParcel's 1
        // reads as true and its 0 as false.
        this(in.readString(), in.readString(), in.readInt(), in.readString(), in.readInt() != 0);
    }

    @Override
    protected Object[] values() {
        return new Object[] {className, who, fragmentId, tag, hidden};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(who);
        dest.writeInt(fragmentId);
        dest.writeString(tag);
        // Written as an int, 1 or 0, so the Parcel constructor's readInt() != 0 restores the same
        // boolean.
        dest.writeInt(hidden ? 1 : 0);
    }
}
