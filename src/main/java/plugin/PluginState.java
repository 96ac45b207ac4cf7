/*
 * One static list for the whole process; it is copy-on-write, so iterating it tolerates adds and
 * removes from other threads.
 */
package plugin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What the plugins share: the listeners registered with them. */
public final class PluginState {
    public static final List<Object> listeners = new CopyOnWriteArrayList<>();

    private PluginState() {}
}
