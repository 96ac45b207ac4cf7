// Stand-in for media3's Cache under its minified name: resources by key (their URI).
package c3;

import java.io.IOException;

public interface b_2 {

    /** The cached bytes of a key, or null. */
    byte[] read(String key) throws IOException;
}
