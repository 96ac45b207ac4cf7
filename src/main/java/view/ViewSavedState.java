/*
 * Writes viewId and then the bundle, and the Parcel constructor reads them back in that order, so
 * the two must change together. CREATOR is the shared ParcelCreator for type 8.
 */
package view;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A view's saved state: the view's id and the values it keeps. */
public class ViewSavedState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(8);
    public final int viewId;
    public final Bundle state;

    public ViewSavedState(int viewId, Bundle state) {
        this.viewId = viewId;
        this.state = state;
    }

    public ViewSavedState(Parcel in) {
        viewId = in.readInt();
        // Passes this class's loader so that parcelable values inside the bundle can be
        // unmarshalled.
        state = in.readBundle(ViewSavedState.class.getClassLoader());
    }

    @Override
    protected Object[] values() {
        // Supplies viewId and state to ParcelValue, in the same order the parcel uses.
        return new Object[] {viewId, state};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viewId);
        dest.writeBundle(state);
    }
}
