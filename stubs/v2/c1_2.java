// Stand-in for media3's StreamKey under its minified name: `X` period, `Y` group, `Z` stream.
// For HLS, group 0 is the variants, 1 the audio renditions, 2 the subtitles, and the stream is the
// index in that list of the master playlist. `m0`, `n0` and `o0` are their keys in a bundle.
package v2;

public class c1_2 {
    public final int X;
    public final int Y;
    public final int Z;
    public static final String m0 = "0";
    public static final String n0 = "1";
    public static final String o0 = "2";

    public c1_2(int periodIndex, int groupIndex, int streamIndex) {
        X = periodIndex;
        Y = groupIndex;
        Z = streamIndex;
    }
}
