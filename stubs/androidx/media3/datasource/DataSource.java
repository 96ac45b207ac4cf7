// Stand-in for media3's DataSource: its Factory reads the bytes at a URI.
package androidx.media3.datasource;

import android.net.Uri;
import java.io.IOException;

public interface DataSource {

    interface Factory {

        byte[] read(Uri uri) throws IOException;
    }
}
