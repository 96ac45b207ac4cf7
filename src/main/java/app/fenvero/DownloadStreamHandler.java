package app.fenvero;

/**
 * Keeps the event sink of the plugin while a listener is attached.
 */
public final class DownloadStreamHandler implements od.j_2 {
    public final HlsDownloaderPlugin owner;

    public DownloadStreamHandler(HlsDownloaderPlugin owner) {
        this.owner = owner;
    }

    @Override
    public void onListen(Object arguments, od.h_2 sink) {
        // A new listener replaces the previous sink; after onCancel eventSink stays null until the
        // next onListen.
        owner.eventSink = sink;
    }

    @Override
    public void onCancel(Object arguments) {
        owner.eventSink = null;
    }
}
