// Stand-in for media3's SimpleSubtitleDecoder under its minified name: a SimpleDecoder (SimpleDecoder) of
// subtitle buffers.
package b4;

import androidx.media3.decoder.SimpleDecoder;

public class b_2 extends SimpleDecoder {

    public b_2(int outputBufferCount) {
        super(outputBufferCount);
    }
}
