// Stand-in for media3's TrackOutput under its minified name: takes a sample's bytes, then its time
// and flags (flag 1 marks a key frame).
package h4;

import androidx.media3.common.util.ParsableByteArray;

public interface g0_2 {

    void sampleData(ParsableByteArray data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
