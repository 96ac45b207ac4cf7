// Stand-in for androidx.versionedparcelable's ParcelImpl: it carries a versioned parcelable's fields,
// here as a Bundle. Its Parcel constructor is public, as a_2 reads it from another package.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl extends parcel.ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(28);
    public final Bundle fields;

    public ParcelImpl(Bundle fields) {
        this.fields = fields;
    }

    public ParcelImpl(Parcel in) {
        fields = in.readBundle(ParcelImpl.class.getClassLoader());
    }

    @Override
    protected Object[] values() {
        return new Object[] {fields};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the Bundle only; the library writes the held VersionedParcelable through a
        // VersionedParcel.
        dest.writeBundle(fields);
    }
}
