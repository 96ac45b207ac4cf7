/*
 * Implementers write execute; the default a() forwards to it.
 */
package sync;

/** Work run under the store's lock; it is the transport runtime's g7.b_2. */
public interface CriticalSection extends g7.b_2 {
    Object execute();

    @Override
    default Object a() {
        return execute();
    }
}
