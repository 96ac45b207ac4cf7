// Stand-in for media3's TrackOutput under its minified name: takes a sample's bytes, then its time
// and flags (flag 1 marks a key frame).
package h4;

public interface g0_2 {

    void sampleData(y2.b0_2 data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
