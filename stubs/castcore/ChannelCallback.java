// Stand-in for the Cast framework's binder callback of a device client under a readable name:
// `channel` the client whose namespaces receive the device's messages.
package castcore;

public class ChannelCallback {
    public final CastChannel channel;

    public ChannelCallback(CastChannel channel) {
        this.channel = channel;
    }
}
