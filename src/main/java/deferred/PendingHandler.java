/*
 * A single-method interface, so a lambda can implement it.
 */
package deferred;

import inject.ValueSupplier;

/** Waits for a provider that comes later (Firebase's Deferred.DeferredHandler). */
public interface PendingHandler {
    void handle(ValueSupplier provider);
}
