/*
 * Holds the ChannelRegistry given at construction in a final field.
 */
package webview;

/** A JavaScript channel that Dart made; registry is its API. */
public class ChannelBinding {
    public final ChannelRegistry registry;

    public ChannelBinding(ChannelRegistry registry) {
        this.registry = registry;
    }
}
