// Stand-in for media3's StreamKey under its real name: the same key as v2.c1_2.
package androidx.media3.common;

public class StreamKey extends v2.c1_2 {

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        super(periodIndex, groupIndex, streamIndex);
    }
}
