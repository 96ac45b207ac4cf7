/*
 * Stores the state as a plain Object in a final field; nothing here checks its type.
 */
package webview;

/** The JavaScript channel's API: state is the registrar (a ChannelState) it calls Dart through. */
public class ChannelRegistry {
    public final Object state;

    public ChannelRegistry(Object state) {
        this.state = state;
    }
}
