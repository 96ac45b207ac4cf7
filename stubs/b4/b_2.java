// Stand-in for media3's SimpleSubtitleDecoder under its minified name: a SimpleDecoder (d3.j_2) of
// subtitle buffers.
package b4;

public class b_2 extends d3.j_2 {

    public b_2(int outputBufferCount) {
        super(outputBufferCount);
    }
}
