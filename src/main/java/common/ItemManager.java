/*
 * Holds three public collections that callers read and change directly; refresh only runs the
 * item's own update action, on the caller's thread.
 */
package common;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import items.Item;

/** Items waiting (pending) and shown (active), and the ids of items still being looked up (byId); refresh updates an item. */
public class ItemManager {
    public final Set<Item> active = new HashSet<>();
    public final Set<Item> pending = new HashSet<>();
    public final Map<Object, Item> byId = new ConcurrentHashMap<>();

    public void refresh(Item item) {
        item.updateAction.run();
    }
}
