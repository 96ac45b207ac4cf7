// Stand-in for media3's StreamKey: the period, group and stream indices.
// For HLS, group 0 is the variants, 1 the audio renditions, 2 the subtitles, and the stream is the
// index in that list of the master playlist. The FIELD_ names are their keys in a bundle.
package androidx.media3.common;

public class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;
    public static final String FIELD_PERIOD_INDEX = "0";
    public static final String FIELD_GROUP_INDEX = "1";
    public static final String FIELD_STREAM_INDEX = "2";

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
