package chromecast;

import android.util.Log;

import od.j_2;

/**
 * One class backs both event channels; kind picks which plugin sink a listen or cancel call sets.
 */
public final class SinkStreamHandler implements j_2 {
    // 0 serves the discovery channel, any other value the events channel
    public final int kind;
    public final ChromecastPlugin plugin;

    public SinkStreamHandler(ChromecastPlugin plugin, int kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override // od.j_2
    public final void onCancel(Object arguments) {
        switch (this.kind) {
            case 0:
                this.plugin.discoverySink = null;
                break;
            default:
                // Once this sink is cleared, status callbacks drop their updates until a new
                // listener attaches.
                this.plugin.eventSink = null;
                break;
        }
    }

    @Override // od.j_2
    public final void onListen(Object arguments, od.h_2 sink) {
        switch (this.kind) {
            case 0:
                this.plugin.discoverySink = sink;
                break;
            default:
                this.plugin.eventSink = sink;
                Log.d("ChromecastPlugin", "Setting sink");
                // A listener that subscribes after a session has already started still receives
                // the current session state right away.
                ChromecastPlugin.notifySessionStarted(this.plugin);
                break;
        }
    }
}
