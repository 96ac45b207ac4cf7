// Stand-in for media3's ReorderingSeiMessageQueue, for its SeiConsumer.
package androidx.media3.container;

public final class ReorderingSeiMessageQueue {

    private ReorderingSeiMessageQueue() {
    }

    // Takes one SEI message and its presentation time.
    public interface SeiConsumer {

        void consume(long presentationTimeUs, androidx.media3.common.util.ParsableByteArray seiBuffer);
    }
}
