// Stand-in for media3's DrmInitData: the scheme type of the DRM data; it is a
// Parcelable that reads back what it wrote.
package androidx.media3.common;

import android.os.Parcel;
import android.os.Parcelable;

public class DrmInitData extends parcel.ParcelValue {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new Parcelable.Creator<DrmInitData>() {
        @Override
        public DrmInitData createFromParcel(Parcel source) {
            return new DrmInitData(source.readString());
        }

        @Override
        public DrmInitData[] newArray(int size) {
            return new DrmInitData[size];
        }
    };
    public final String schemeType;

    public DrmInitData(String schemeType) {
        this.schemeType = schemeType;
    }

    @Override
    protected Object[] values() {
        return new Object[] {schemeType};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the scheme type, unlike media3's DrmInitData, which also writes the scheme
        // data that this stub does not hold.
        dest.writeString(schemeType);
    }
}
