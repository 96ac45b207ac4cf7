/*
 * Exposes one check, isClosed, so holders of a source can tell whether it has ended.
 */
package items;

/** Where an item's content comes from; once closed it gives nothing more. */
public interface ItemSource {
    boolean isClosed();
}
