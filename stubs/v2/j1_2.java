// Stand-in for media3's TrackGroup under its minified name: `a` the length, `c` the track type,
// `d` the formats.
package v2;

public class j1_2 {
    public final int a;
    public final int c;
    public final q_2[] d;

    public j1_2(int type, q_2... formats) {
        a = formats.length;
        c = type;
        d = formats;
    }
}
