/*
 * Hands out 0, 1, 2 and so on, each number once even across threads; after Integer.MAX_VALUE the
 * count wraps to negative.
 */
package sequence;

import java.util.concurrent.atomic.AtomicInteger;

/** The sequence numbers of a controller's calls (media3's SequencedFutureManager), one after another. */
public class SequenceTracker {
    private final AtomicInteger next = new AtomicInteger();

    public int nextSequenceNumber() {
        return next.getAndIncrement();
    }
}
