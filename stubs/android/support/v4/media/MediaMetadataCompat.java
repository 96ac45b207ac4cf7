// Stand-in for androidx.media's MediaMetadataCompat: the metadata as a bundle of keyed values.
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaMetadataCompat extends parcel.ParcelValue {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    /**
     * Public here, unlike the library, which keeps this bundle private and gives it out through
     * getBundle().
     */
    public final Bundle bundle;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    MediaMetadataCompat(Parcel in) {
        bundle = in.readBundle(MediaMetadataCompat.class.getClassLoader());
    }

    @Override
    protected Object[] values() {
        return new Object[] {bundle};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
