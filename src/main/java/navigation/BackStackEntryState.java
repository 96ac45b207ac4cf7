/*
 * Saved state of a back-stack entry: its id, destination id, arguments and saved values. It
 * round-trips through a Parcel in that order and is compared field by field through values(), with
 * the two Bundles compared by their content.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A navigation back-stack entry's saved state: its id, destination, arguments and saved values. */
public class BackStackEntryState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(12);
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public BackStackEntryState(String id, int destinationId, Bundle args, Bundle savedState) {
        this.id = id;
        this.destinationId = destinationId;
        this.args = args;
        this.savedState = savedState;
    }

    public BackStackEntryState(Parcel in) {
        // The reads run from left to right to match writeToParcel, and both bundles use this
        // class's loader so that their own classes can be resolved.
        this(in.readString(), in.readInt(), in.readBundle(BackStackEntryState.class.getClassLoader()),
                in.readBundle(BackStackEntryState.class.getClassLoader()));
    }

    @Override
    protected Object[] values() {
        return new Object[] {id, destinationId, args, savedState};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(destinationId);
        // A null bundle is written and later read back as null.
        dest.writeBundle(args);
        dest.writeBundle(savedState);
    }
}
