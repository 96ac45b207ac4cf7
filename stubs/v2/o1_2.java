// Stand-in for media3's Tracks.Group under its minified name: `b` the track group, `c` whether
// adaptive selection is supported, `d` each track's support, `e` whether each track is selected;
// `f` to `i` are their keys in a bundle.
package v2;

public class o1_2 {
    public static final String f = "0";
    public static final String g = "1";
    public static final String h = "3";
    public static final String i = "4";
    public final j1_2 b;
    public final boolean c;
    public final int[] d;
    public final boolean[] e;

    public o1_2(j1_2 group, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        b = group;
        // Kept as given, where media3 clears it for a group of one track.
        c = adaptiveSupported;
        d = trackSupport;
        e = trackSelected;
    }
}
