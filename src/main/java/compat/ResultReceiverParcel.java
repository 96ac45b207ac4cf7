/*
 * Wraps a single binder. writeToParcel writes it with writeStrongBinder, and the Parcel
 * constructor reads it back with readStrongBinder, so the two must stay in step; values() gives
 * the same one field to ParcelValue.
 */
package compat;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A result receiver in another process: in a parcel, the binder that results are sent to. */
public class ResultReceiverParcel extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(4);
    public final IBinder receiver;

    public ResultReceiverParcel(IBinder receiver) {
        this.receiver = receiver;
    }

    public ResultReceiverParcel(Parcel in) {
        // Reads exactly one binder from the current position, matching the single write in
        // writeToParcel.
        receiver = in.readStrongBinder();
    }

    @Override
    protected Object[] values() {
        return new Object[] {receiver};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(receiver);
    }
}
