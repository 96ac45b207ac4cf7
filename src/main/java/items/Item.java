/*
 * Pairs an item's current state with the action that updates it; state stays null until something
 * assigns it.
 */
package items;

/** An item that an ItemManager shows: its state, and the action that updates it to its state. */
public class Item {
    public ItemState state;
    public final Runnable updateAction;

    public Item(Runnable updateAction) {
        this.updateAction = updateAction;
    }
}
