/*
 * Stores the consumer passed in, once, in a public final field that other code reads.
 */
package adapter;

import util.ValueConsumer;

/** Hands window layout changes to a consumer (androidx.window's java adapter). */
public class LayoutCallbackAdapter {
    public final ValueConsumer consumer;

    public LayoutCallbackAdapter(ValueConsumer consumer) {
        this.consumer = consumer;
    }
}
