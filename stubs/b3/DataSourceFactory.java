// Stand-in for media3's DataSource.Factory: it reads the bytes at a URI.
package b3;

import android.net.Uri;
import java.io.IOException;

public interface DataSourceFactory {

    byte[] read(Uri uri) throws IOException;
}
