// Stand-in for media3's DefaultHttpDataSource.Factory under its minified name: it reads a URI over
// HTTP(S) with its headers and user agent, or from
// a file.
package b3;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class r_2 implements DataSource.Factory {
    public final Map<String, String> headers = new HashMap<>();
    public String userAgent;

    @Override
    public byte[] read(Uri uri) throws IOException {
        InputStream input;
        // File URIs are read from disk here; media3's DefaultHttpDataSource opens only HTTP(S)
        // URLs.
        if ("file".equals(uri.getScheme())) {
            input = new FileInputStream(uri.getPath());
        } else {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                connection.disconnect();
                // A plain IOException here; media3 throws InvalidResponseCodeException with code
                // and headers.
                throw new IOException("Response code: " + code + " for " + uri);
            }
            input = connection.getInputStream();
        }
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
