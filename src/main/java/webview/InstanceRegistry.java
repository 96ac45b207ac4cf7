/*
 * register is a public name for the base class's put: it stores the instance under the given
 * identifier.
 */
package webview;

/** The WebView objects that Dart knows by identifier; register adds one that Dart made. */
public class InstanceRegistry extends instances.InstanceRegistry {

    public void register(Long identifier, Object instance) {
        put(identifier, instance);
    }
}
