// Stand-in for media3's download cursor under its minified name: `X` the index's cursor.
package r3;

import android.database.Cursor;
import java.io.Closeable;

public class a_2 implements Closeable {
    public final Cursor X;

    public a_2(Cursor cursor) {
        X = cursor;
    }

    @Override
    public void close() {
        X.close();
    }
}
