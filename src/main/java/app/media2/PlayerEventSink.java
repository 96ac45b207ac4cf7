/*
 * Buffers sink calls as runnables until a delegate is set, then replays them in arrival order and
 * afterwards forwards calls directly. Setting the delegate back to null makes calls queue again.
 * success, error and endOfStream share this one queue, so their relative order is kept.
 */
package app.media2;

import io.flutter.plugin.common.EventChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * The event sink of one player: events are kept until Dart listens, then handed on in order.
 */
public final class PlayerEventSink implements EventChannel.EventSink {
    private final List<Runnable> queue = new ArrayList<>();
    private EventChannel.EventSink delegate;

    public void setDelegate(EventChannel.EventSink delegate) {
        this.delegate = delegate;
        if (delegate != null) {
            for (Runnable event : queue) {
                // Each runnable reads the delegate field only when it runs, so the replay reaches
                // the delegate just assigned.
                event.run();
            }
            queue.clear();
        }
    }

    private void enqueue(Runnable event) {
        if (delegate != null) {
            event.run();
        } else {
            queue.add(event);
        }
    }

    @Override
    public void success(Object event) {
        // The value is captured now, but delegate is read only when the runnable runs, which is
        // what lets queued events reach a delegate set later.
        enqueue(() -> delegate.success(event));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        enqueue(() -> delegate.error(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void endOfStream() {
        enqueue(() -> delegate.endOfStream());
    }
}
