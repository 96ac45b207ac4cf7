// Stand-in for a Flutter plugin's registry of event listeners under a readable name: `register` adds
// a listener to a registry; callers hold `LOCK` while they change one.
package registry;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public static final Object LOCK = new Object();
    public final List<Listener> listeners = new ArrayList<>();

    public static void register(ListenerRegistry registry, Listener listener) {
        registry.listeners.add(listener);
    }
}
