package intents;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** An activity's result: its code and the data intent, if any (compared by its URI form, extras included). */
public class IntentResult extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(5);
    public final Intent data;
    public final int resultCode;

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    protected Object[] values() {
        return new Object[] {resultCode, data == null ? null : data.toUri(0)};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
