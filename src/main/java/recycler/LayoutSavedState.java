/*
 * Carries the layout manager's own saved state nested inside this one; the Parcel constructor
 * reads back the single Parcelable that writeToParcel wrote.
 */
package recycler;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A list view's saved state: the saved state of its layout manager. */
public class LayoutSavedState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(25);
    public final Parcelable layoutState;

    public LayoutSavedState(Parcelable layoutState) {
        this.layoutState = layoutState;
    }

    public LayoutSavedState(Parcel in) {
        // This class's loader resolves the nested Parcelable's class when it is read; a null state
        // that was written comes back as null.
        layoutState = in.readParcelable(LayoutSavedState.class.getClassLoader());
    }

    @Override
    protected Object[] values() {
        return new Object[] {layoutState};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(layoutState, flags);
    }
}
