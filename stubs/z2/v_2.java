// Stand-in for media3's ReorderingSeiMessageQueue.SeiConsumer under its minified name: `b` takes one
// SEI message and its presentation time.
package z2;

public interface v_2 {

    void b(long presentationTimeUs, y2.b0_2 seiBuffer);
}
