/*
 * Holds a listener that is fixed at construction; lists reach it through Listener.publish, which
 * takes a raw, untyped List.
 */
package lists;

import java.util.List;

/** Hands lists to its listener. */
public class ListSink {
    public final Listener listener;

    public ListSink(Listener listener) {
        this.listener = listener;
    }

    /** Takes a published list. */
    public interface Listener {
        void publish(List list);
    }
}
