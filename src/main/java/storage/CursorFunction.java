/*
 * Implementers write transform; the default apply forwards to it, so the store can call it as an
 * f7.j_2.Function.
 */
package storage;

/** A function of the event store on a database or a cursor; it is the store's f7.j_2.Function. */
public interface CursorFunction extends f7.j_2.Function {
    Object transform(Object input);

    @Override
    default Object apply(Object input) {
        return transform(input);
    }
}
