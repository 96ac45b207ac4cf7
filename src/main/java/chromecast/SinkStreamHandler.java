/*
 * Lets one handler class serve both plugin event channels by storing or clearing the matching sink
 * on the plugin according to kind. Listening on the events channel also pushes any existing
 * session through notifySessionStarted, so a late listener still learns about a session that
 * started earlier.
 */
package chromecast;

import android.util.Log;

import io.flutter.plugin.common.EventChannel;
public final class SinkStreamHandler implements EventChannel.StreamHandler {
    // 0 serves the discovery channel, any other value the events channel
    public final int kind;
    public final ChromecastPlugin plugin;

    public SinkStreamHandler(ChromecastPlugin plugin, int kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public final void onCancel(Object arguments) {
        switch (this.kind) {
            case 0:
                this.plugin.discoverySink = null;
                break;
            default:
                this.plugin.eventSink = null;
                break;
        }
    }

    @Override
    public final void onListen(Object arguments, EventChannel.EventSink sink) {
        switch (this.kind) {
            case 0:
                this.plugin.discoverySink = sink;
                break;
            default:
                this.plugin.eventSink = sink;
                Log.d("ChromecastPlugin", "Setting sink");
                ChromecastPlugin.notifySessionStarted(this.plugin);
                break;
        }
    }
}
