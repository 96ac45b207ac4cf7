// Stand-in for androidx's ExifInterface under its minified name; it is the platform's ExifInterface,
// which reads and writes the file's EXIF tags.
package l2;

import android.media.ExifInterface;
import java.io.IOException;

public class g_2 extends ExifInterface {

    public g_2(String path) throws IOException {
        super(path);
    }
}
