/*
 * Subclass of ResultReceiverParcel that adds only its own CREATOR; both constructors, the one
 * taking a binder and the one taking a parcel, leave all the work to the parent.
 */
package mediasession;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import compat.ResultReceiverParcel;

/** The session's copy of the result receiver (a_2 type 19): the same binder in the same layout. */
public class ResultReceiverWrapper extends ResultReceiverParcel {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(19);

    public ResultReceiverWrapper(IBinder receiver) {
        super(receiver);
    }

    public ResultReceiverWrapper(Parcel in) {
        super(in);
    }
}
