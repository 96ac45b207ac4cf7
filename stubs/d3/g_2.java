// Stand-in for media3's DecoderInputBuffer under its minified name: built with its buffer replacement
// mode; `timeUs` the sample time.
package d3;

public class g_2 {
    public final int bufferReplacementMode;
    public long timeUs;

    public g_2(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
