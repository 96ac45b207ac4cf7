// Stand-in for media3's DownloadHelper.Callback under its minified name: `a` prepared, `b` failed.
package r3;

import java.io.IOException;

public interface d_2 {

    void a(h_2 helper);

    default void b(h_2 helper, IOException error) {
    }
}
