/*
 * The fields are volatile and the listener list is copy-on-write, so state and error may be set on
 * one thread while other threads read them or register listeners.
 */
package recording;

import callbacks.ValueConsumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A recorder's state: its state number (5 after a resource error, 6 after any other error) and the
 * first error seen. handleError hands that error to each error listener.
 */
public class RecordingController {
    public volatile Throwable errorCause;
    public volatile int state;
    public final List<ValueConsumer> errorListeners = new CopyOnWriteArrayList<>();

    public void setState(int state) {
        this.state = state;
    }

    public void handleError() {
        for (ValueConsumer listener : errorListeners) {
            // Every listener gets the same errorCause, which is null if no error was recorded
            // before this call.
            listener.accept(errorCause);
        }
    }
}
