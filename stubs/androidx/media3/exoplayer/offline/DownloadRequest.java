// Stand-in for media3's DownloadRequest: `X` the id, `Y` the URI, `m0` the stream keys.
package androidx.media3.exoplayer.offline;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.media3.common.StreamKey;
import java.util.ArrayList;
import java.util.List;

public class DownloadRequest implements Parcelable {
    public final String X;
    public final Uri Y;
    public final String mimeType;
    public final List<StreamKey> m0;

    public DownloadRequest(String id, Uri uri, String mimeType, List<StreamKey> streamKeys, byte[] keySetId,
            String customCacheKey, byte[] data, Object byteRange, Object timeRange) {
        X = id;
        Y = uri;
        this.mimeType = mimeType;
        // keySetId, customCacheKey, data and both ranges are dropped and never parceled, unlike
        // media3's request, which keeps them.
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

    public static final Creator<DownloadRequest> CREATOR = new Creator<DownloadRequest>() {
        @Override
        public DownloadRequest createFromParcel(Parcel source) {
            String id = source.readString();
            Uri uri = Uri.parse(source.readString());
            String mimeType = source.readString();
            List<StreamKey> keys = new ArrayList<>();
            for (int n = source.readInt(); n > 0; n--) {
                keys.add(new StreamKey(source.readInt(), source.readInt(), source.readInt()));
            }
            return new DownloadRequest(id, uri, mimeType, keys, null, null, null, null, null);
        }

        @Override
        public DownloadRequest[] newArray(int size) {
            return new DownloadRequest[size];
        }
    };
}
