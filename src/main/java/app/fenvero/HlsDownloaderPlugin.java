/*
 * Bridges Flutter to media3 HLS downloads. Attaching registers the event channel and host API and,
 * if a download manager exists, a tracker and listeners. Host calls become service intents, and
 * download state returns to Dart through sendEvent as maps keyed by content id.
 */
package app.fenvero;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.scheduler.Requirements;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import plugins.hls_downloader.FenveRoService;

import r3.t_2;

/**
 * Flutter-side entry point for HLS downloads. Status events go out over the
 * "flutter.io/hls_downloader/events" channel, and all download work is sent as intents to
 * FenveRoService.
 */
public final class HlsDownloaderPlugin implements FlutterPlugin, DownloadDefaults, HlsHostApi {
    /**
     * Stays null until something assigns it; while null, sendEvent drops events silently.
     */
    public EventChannel.EventSink eventSink;
    public Context context;
    public DownloadTracker downloadTracker;
    public NoOpDownloadListener noOpDownloadListener;

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        Log.wtf("HlsDownloader", "Attached to engine");

        BinaryMessenger messenger = binding.getBinaryMessenger();
        new od.d_2(messenger, "flutter.io/hls_downloader/events")
                .m(new DownloadStreamHandler(this));
        HlsHostApi.setUp(messenger, this);

        // The manager can be null. In that case neither the tracker nor the no-op listener is
        // created, and later calls that need the manager skip their work.
        r3.m_2 downloadManager = DownloadHolder.instance.getDownloadManager(context);
        if (downloadManager != null) {
            downloadTracker = new DownloadTracker(context, downloadManager);
            downloadTracker.listeners.add(new DownloadStateMapper(this));
        }

        if (downloadManager != null) {
            noOpDownloadListener = new NoOpDownloadListener();
            downloadManager.e.add(noOpDownloadListener);
        }
    }


    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        eventSink = null;
        HlsHostApi.setUp(binding.getBinaryMessenger(), null);
        downloadTracker.downloadManager.e.remove(downloadTracker.listener);
        downloadTracker.downloadManager.e.remove(noOpDownloadListener);
    }

    public void setRequirements(boolean isAllowedWithData) {
        // One Requirements value is used twice below: it is sent to the service by intent and,
        // when a manager is available, also applied to the manager directly.
        Requirements requirements = isAllowedWithData ? new Requirements(3) : new Requirements(1);

        context.startService(t_2.b(context, FenveRoService.class,
                "androidx.media3.exoplayer.downloadService.action.SET_REQUIREMENTS", false)
                .putExtra("requirements", requirements));
        r3.m_2 downloadManager = DownloadHolder.instance.getDownloadManager(context);
        if (downloadManager != null) {
            downloadManager.d(requirements);
        }
    }

    public void startDownload(FenveRoRequest request) {
        MediaItem.Builder builder = new MediaItem.Builder();
        String url = request.url;
        // A null URL leaves the media item without a URI instead of failing at parse time.
        builder.uri = url == null ? null : Uri.parse(url);
        MediaItem mediaItem = builder.build();

        DownloadHelper downloadHelper = DownloadHelper.forMediaItem(mediaItem, new DefaultRenderersFactory(this.context), new b3.r_2());
        // The helper, this plugin and the original request all go to DownloadTask, so the request
        // is still available when the helper reports back.
        downloadHelper.d(new DownloadTask(downloadHelper, this, request));
    }

    public void stopDownload(String contentId) {
        context.startService(t_2.b(context, FenveRoService.class,
                "androidx.media3.exoplayer.downloadService.action.SET_STOP_REASON", false)
                .putExtra("content_id", contentId)
                .putExtra("stop_reason", 1));

        // The stop-reason intent (reason 1) is sent first and the remove intent second, so the
        // service gets them in that order.
        removeDownload(contentId);
    }

    public void removeDownload(String contentId) {
        context.startService(t_2.b(context, FenveRoService.class,
                "androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD", false)
                .putExtra("content_id", contentId));
    }

    public void sendEvent(String contentId, DownloadStatus downloadStatus, Map<String, Object> extras) {
        EventChannel.EventSink sink = eventSink;
        if (sink != null) {
            Map args = MapsKt.mapOf(
                    new Pair("status", downloadStatus.value)
            );
            // Status is inserted first, and then the extras are merged in; an extras key named
            // "status" would overwrite it. For example, extras {progress=50} give payload
            // {status=<value>, progress=50}, sent as {id=contentId, payload=...}.
            Map mappedExtras = new LinkedHashMap(args);
            mappedExtras.putAll(extras);

            sink.success(MapsKt.mapOf(new Pair[]{
                    new Pair("id", contentId),
                    new Pair("payload", mappedExtras)
            }));
        }
    }


    @SuppressWarnings("ConstantConditions")
    public static String buildCacheKey(DownloadRequest request) {
        Collection keys = request.m0;
        Intrinsics.checkNotNullExpressionValue(keys, "streamKeys");

        if (!keys.isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(keys, "streamKeys");
            return request.Y + "#" + CollectionsKt.joinToString(keys, ";", "", "", -1, "...", io.sentry.android.replay.b_2.r0);
        } else {
            String cacheKey = request.Y.toString();
            Intrinsics.checkNotNullExpressionValue(cacheKey, "toString(...)");
            return cacheKey;
        }
    }

    /**
     * Returns null when there is no download manager or no stored download for the id; otherwise
     * it rebuilds the key from the stored request.
     */
    public String findCacheKey(String contentId) {
        r3.m_2 downloadManager = DownloadHolder.instance.getDownloadManager(context);

        if (downloadManager == null) {
            return null;
        }

        r3.b_2 downloadIndex = (r3.b_2) downloadManager.b;
        r3.c_2 download = downloadIndex.getDownload(contentId);

        if (download == null) {
            return null;
        }

        return buildCacheKey(download.a);
    }
}
