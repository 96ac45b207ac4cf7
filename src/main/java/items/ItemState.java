/*
 * Immutable record of an item's id, start action and source handle; Handle stores the source as a
 * plain Object, so reading handle.value as an ItemSource takes a cast.
 */
package items;

/** An item's state: its id, the action that starts it, and the handle of its source (handle.value, an ItemSource). */
public class ItemState {
    public final Runnable startAction;
    public final Handle handle;
    private final Object id;

    public ItemState(Object id, Runnable startAction, Handle handle) {
        this.id = id;
        this.startAction = startAction;
        this.handle = handle;
    }

    public Object getId() {
        return id;
    }

    /** A handle on a source: value. */
    public static final class Handle {
        public final Object value;

        public Handle(Object value) {
            this.value = value;
        }
    }
}
