// Stand-in for media3's WritableDownloadIndex under its minified name.
package r3;

import java.util.List;

public interface g0_2 {

    List<c_2> all();

    void put(c_2 download);

    void remove(String id);
}
