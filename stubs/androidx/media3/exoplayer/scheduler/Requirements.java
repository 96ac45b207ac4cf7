// Stand-in for media3's download Requirements: flag 1 a network, 2 an
// unmetered one. `getNotMetRequirements` gives the flags that the device doesn't meet now.
package androidx.media3.exoplayer.scheduler;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class Requirements implements Parcelable {
    public final int flags;

    public Requirements(int flags) {
        this.flags = flags;
    }

    @SuppressWarnings("deprecation")
    public int getNotMetRequirements(Context context) {
        // The idle, charging and storage flags are never checked here, unlike media3.
        if ((flags & 3) == 0) {
            return 0;
        }
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return flags & 3;
        }
        return (flags & 2) != 0 && connectivity.isActiveNetworkMetered() ? 2 : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelFlags) {
        dest.writeInt(flags);
    }

    public static final Creator<Requirements> CREATOR = new Creator<Requirements>() {
        @Override
        public Requirements createFromParcel(Parcel source) {
            return new Requirements(source.readInt());
        }

        @Override
        public Requirements[] newArray(int size) {
            return new Requirements[size];
        }
    };
}
