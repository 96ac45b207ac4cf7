// Stand-in for media3's WritableDownloadIndex under its minified name.
package r3;

import java.util.List;

public interface g0_2 {

    List<c_2> all();

    /**
     * media3 declares IOException here; this stub does not.
     */
    void putDownload(c_2 download);

    void removeDownload(String id);
}
