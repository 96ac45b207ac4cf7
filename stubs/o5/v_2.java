// Stand-in for media3-session's MediaItemsWithStartPosition under its minified name: items, the start
// index (-1 unset) and the start position in milliseconds.
package o5;

import java.util.List;

public class v_2 {
    public final List mediaItems;
    public final int startIndex;
    public final long startPositionMs;

    public v_2(List mediaItems, int startIndex, long startPositionMs) {
        this.mediaItems = mediaItems;
        this.startIndex = startIndex;
        this.startPositionMs = startPositionMs;
    }
}
