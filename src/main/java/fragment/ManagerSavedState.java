/*
 * Saves a fragment manager's added fragment whos and its back stack as a Parcelable value;
 * back-stack entries are nested as typed BackStackSavedState values, read back through that
 * class's CREATOR.
 */
package fragment;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import parcel.ParcelValue;

/** A fragment manager's saved state: the added fragments (by who) and the back stack. */
public class ManagerSavedState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(11);
    public final ArrayList<String> added;
    public final BackStackSavedState[] backStack;

    public ManagerSavedState(List<String> added, BackStackSavedState[] backStack) {
        this.added = new ArrayList<>(added);
        // The array is kept as given and not copied, unlike added.
        this.backStack = backStack;
    }

    /**
     * The cast is unchecked because CREATOR is declared as a raw Parcelable.Creator; reading the
     * list before the array must match writeToParcel's order.
     */
    @SuppressWarnings("unchecked")
    public ManagerSavedState(Parcel in) {
        this(in.createStringArrayList(),
                in.createTypedArray((Parcelable.Creator<BackStackSavedState>) BackStackSavedState.CREATOR));
    }

    @Override
    protected Object[] values() {
        return new Object[] {added, backStack};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(added);
        dest.writeTypedArray(backStack, flags);
    }
}
