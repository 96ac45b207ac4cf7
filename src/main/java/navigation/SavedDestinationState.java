/*
 * Pairs a destination id with its saved Bundle, written id first and bundle second; equality
 * compares the id and the bundle's keys and values through values().
 */
package navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A destination's saved state: the destination's id and the values it keeps. */
public class SavedDestinationState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(13);
    public final int destinationId;
    public final Bundle state;

    public SavedDestinationState(int destinationId, Bundle state) {
        this.destinationId = destinationId;
        this.state = state;
    }

    public SavedDestinationState(Parcel in) {
        // The reads follow writeToParcel's order, int before bundle; reading them in the other
        // order would misparse the bytes.
        this(in.readInt(), in.readBundle(SavedDestinationState.class.getClassLoader()));
    }

    @Override
    protected Object[] values() {
        return new Object[] {destinationId, state};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(destinationId);
        dest.writeBundle(state);
    }
}
