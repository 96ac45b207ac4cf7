// Stand-in for media3's download Requirements under its minified name: flag 1 a network, 2 an
// unmetered one. `a` gives the flags that the device doesn't meet now.
package u3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    public final int flags;

    public a_2(int flags) {
        this.flags = flags;
    }

    @SuppressWarnings("deprecation")
    public int a(Context context) {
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

    public static final Creator<a_2> CREATOR = new Creator<a_2>() {
        @Override
        public a_2 createFromParcel(Parcel source) {
            return new a_2(source.readInt());
        }

        @Override
        public a_2[] newArray(int size) {
            return new a_2[size];
        }
    };
}
