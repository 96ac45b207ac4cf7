// Stand-in for media3's DrmInitData under its minified name: the scheme type of the DRM data; it is a
// Parcelable that reads back what it wrote.
package v2;

import android.os.Parcel;
import android.os.Parcelable;

public class m_2 extends parcel.ParcelValue {
    public static final Parcelable.Creator<m_2> CREATOR = new Parcelable.Creator<m_2>() {
        @Override
        public m_2 createFromParcel(Parcel source) {
            return new m_2(source.readString());
        }

        @Override
        public m_2[] newArray(int size) {
            return new m_2[size];
        }
    };
    public final String schemeType;

    public m_2(String schemeType) {
        this.schemeType = schemeType;
    }

    @Override
    protected Object[] values() {
        return new Object[] {schemeType};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
    }
}
