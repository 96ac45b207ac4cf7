// Stand-in for appcompat's AppCompatSpinner.SavedState under its minified name: whether the
// spinner's drop-down was showing.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class s0_2 extends parcel.ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(7);
    public final boolean showDropdown;

    public s0_2(boolean showDropdown) {
        this.showDropdown = showDropdown;
    }

    public s0_2(Parcel in) {
        showDropdown = in.readByte() != 0;
    }

    @Override
    protected Object[] values() {
        return new Object[] {showDropdown};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the flag; appcompat also writes the superclass state first.
        dest.writeByte((byte) (showDropdown ? 1 : 0));
    }
}
