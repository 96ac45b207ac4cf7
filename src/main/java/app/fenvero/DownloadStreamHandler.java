package app.fenvero;

import io.flutter.plugin.common.EventChannel;

/**
 * Keeps the event sink of the plugin while a listener is attached.
 */
public final class DownloadStreamHandler implements EventChannel.StreamHandler {
    public final HlsDownloaderPlugin owner;

    public DownloadStreamHandler(HlsDownloaderPlugin owner) {
        this.owner = owner;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink sink) {
        // A new listener replaces the previous sink; after onCancel eventSink stays null until the
        // next onListen.
        owner.eventSink = sink;
    }

    @Override
    public void onCancel(Object arguments) {
        owner.eventSink = null;
    }
}
