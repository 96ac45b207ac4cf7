/*
 * Saves one back-stack entry as a Parcelable value: writeToParcel writes name, index and fragment
 * whos in that order, and the Parcel constructor reads them back in the same order, so the two
 * must change together.
 */
package fragment;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import parcel.ParcelValue;

/** A saved back-stack entry: its name, its index, and the fragments (by who) that it touched. */
public class BackStackSavedState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(10);
    public final String name;
    public final int index;
    public final ArrayList<String> fragmentWhos;

    public BackStackSavedState(String name, int index, List<String> fragmentWhos) {
        this.name = name;
        this.index = index;
        // Copied, so later changes to the caller's list do not alter the saved state.
        this.fragmentWhos = new ArrayList<>(fragmentWhos);
    }

    public BackStackSavedState(Parcel in) {
        this(in.readString(), in.readInt(), in.createStringArrayList());
    }

    @Override
    protected Object[] values() {
        return new Object[] {name, index, fragmentWhos};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(index);
        dest.writeStringList(fragmentWhos);
    }
}
