// Stand-in for media3's DownloadRequest under its minified name: `X` the id, `Y` the URI, `m0` the
// stream keys.
package r3;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;
import androidx.media3.common.StreamKey;

public class q_2 implements Parcelable {
    public final String X;
    public final Uri Y;
    public final String mimeType;
    public final List<StreamKey> m0;

    public q_2(String id, Uri uri, String mimeType, List<StreamKey> streamKeys, byte[] keySetId,
            String customCacheKey, byte[] data, Object byteRange, Object timeRange) {
        X = id;
        Y = uri;
        this.mimeType = mimeType;
        m0 = streamKeys == null ? new ArrayList<>() : new ArrayList<>(streamKeys);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(X);
        dest.writeString(Y.toString());
        dest.writeString(mimeType);
        dest.writeInt(m0.size());
        for (StreamKey key : m0) {
            dest.writeInt(key.periodIndex);
            dest.writeInt(key.groupIndex);
            dest.writeInt(key.streamIndex);
        }
    }

    public static final Creator<q_2> CREATOR = new Creator<q_2>() {
        @Override
        public q_2 createFromParcel(Parcel source) {
            String id = source.readString();
            Uri uri = Uri.parse(source.readString());
            String mimeType = source.readString();
            List<StreamKey> keys = new ArrayList<>();
            for (int n = source.readInt(); n > 0; n--) {
                keys.add(new StreamKey(source.readInt(), source.readInt(), source.readInt()));
            }
            return new q_2(id, uri, mimeType, keys, null, null, null, null, null);
        }

        @Override
        public q_2[] newArray(int size) {
            return new q_2[size];
        }
    };
}
