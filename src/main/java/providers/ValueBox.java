/*
 * values is volatile, so a set assigned on one thread is seen whole on others; pending accepts
 * concurrent adds.
 */
package providers;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** A set of values from providers (Firebase's LazySet): providers wait in pending until values is made. */
public class ValueBox {
    public volatile Set<Object> values;
    public final Set<Object> pending = ConcurrentHashMap.newKeySet();
}
