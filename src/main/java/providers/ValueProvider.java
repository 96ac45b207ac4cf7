/*
 * get reads delegate on every call, so callers see null until a real supplier replaces EMPTY, and
 * that supplier's values afterwards.
 */
package providers;

import deferred.PendingHandler;
import inject.ValueSupplier;

/** A provider whose delegate comes later, once (Firebase's OptionalProvider); handler waits for it. */
public class ValueProvider implements ValueSupplier {
    public static final ValueSupplier EMPTY = () -> null;
    public volatile ValueSupplier delegate = EMPTY;
    public PendingHandler handler = provider -> {};

    @Override
    public Object get() {
        return delegate.get();
    }
}
