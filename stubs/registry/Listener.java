// Stand-in for a Flutter plugin's event listener under a readable name, kept by a ListenerRegistry.
package registry;

public interface Listener {
}
