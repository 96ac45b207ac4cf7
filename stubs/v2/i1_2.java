// Stand-in for media3's Timeline under its minified name: `p` the window count, `n` fills a window.
package v2;

import java.util.List;

public class i1_2 {
    private final List<h1_2> windows;

    public i1_2(List<h1_2> windows) {
        this.windows = windows;
    }

    public int p() {
        return windows.size();
    }

    /**
     * Copies only `d` and `m`, where media3's Timeline fills every field of the window.
     */
    public h1_2 n(int index, h1_2 window) {
        h1_2 source = windows.get(index);
        window.d = source.d;
        window.m = source.m;
        return window;
    }
}
