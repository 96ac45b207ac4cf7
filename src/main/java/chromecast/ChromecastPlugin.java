/*
 * Connects a Flutter app to Google Cast. When the engine attaches, it takes the Cast session
 * manager and a media router limited to the remote-playback category, and it opens two event
 * channels: one for discovery and one for session and playback events. State reaches Dart only
 * through discoverySink and eventSink, which SinkStreamHandler fills when Dart listens, so nothing
 * is sent before that. setQueue turns Dart media items into queue items and loads them through the
 * session's remote media client. requestState and notifySessionStarted push the session state, and
 * RemoteMediaClientCallback reports playback status. Most methods throw if onAttachedToEngine has
 * not run first, because they read the fields it sets.
 */
package chromecast;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import b6.a0_2;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.internal.BasePendingResult;

import d2.v_2;

import io.flutter.embedding.engine.FlutterEngineConnectionRegistry;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.sentry.b2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import p7.m_2;
import p7.p_2;

import r7.l_2;

import s5.f0_2;
import s5.x_2;

public final class ChromecastPlugin implements FlutterPlugin, ActivityAware, ChromecastApi {
    public Context context;
    /**
     * Kept so that onDetachedFromEngine can take the stream handler off the same channel object it
     * was installed on.
     */
    public od.d_2 discoveryChannel;
    /**
     * Null until Dart listens on the discovery channel, and null again after cancel or engine
     * detach.
     */
    public EventChannel.EventSink discoverySink;
    public od.d_2 eventChannel;
    /**
     * Null until Dart listens on the events channel. Every method that emits checks it for null
     * first, because emitting is optional while no listener exists.
     */
    public EventChannel.EventSink eventSink;
    public f0_2 mediaRouter;
    public x_2 mediaRouteSelector;
    public q7.h_2 sessionManager;
    /**
     * Set on attach and on reattach, and never cleared, because both activity-detach callbacks are
     * empty.
     */
    public Activity activity;
    /**
     * These listeners are final, so onDetachedFromEngine removes the same instances that
     * onAttachedToEngine registered.
     */
    public final v_2 sessionListener = new v_2(this, 4);
    /**
     * Removed from the client's callback list on engine detach.
     */
    public final RemoteMediaClientCallback remoteMediaClientCallback = new RemoteMediaClientCallback(this);
    public final androidx.mediarouter.app.a_2 mediaRouterCallback = new androidx.mediarouter.app.a_2(this, 5);

    /**
     * Builds one queue item per usable MediaItem and loads them all in one request. Items with a
     * null id or url are logged and dropped, so startIndex counts positions in the filtered list.
     * For example, with three items where the second has no url, index 1 selects the original
     * third item. Null title, album and artist are stored as empty strings so that each metadata
     * key is always present.
     */
    public static void loadQueue(l_2 client, List media, long startIndexValue, long startTimeSeconds) {
        ArrayList queueItems = new ArrayList(0);
        for (MediaItem item : (List<MediaItem>) media) {
            m_2 metadata = new m_2(1);
            String title = item.title;
            if (title == null) {
                title = "";
            }
            m_2.d(1, "com.google.android.gms.cast.metadata.TITLE");
            metadata.Y.putString("com.google.android.gms.cast.metadata.TITLE", title);
            String album = item.album;
            String albumValue = album == null ? "" : album;
            m_2.d(1, "com.google.android.gms.cast.metadata.ALBUM_TITLE");
            metadata.Y.putString("com.google.android.gms.cast.metadata.ALBUM_TITLE", albumValue);
            String artist = item.artist;
            String artistValue = artist == null ? "" : artist;
            m_2.d(1, "com.google.android.gms.cast.metadata.ARTIST");
            metadata.Y.putString("com.google.android.gms.cast.metadata.ARTIST", artistValue);
            String imageUrl = item.imageUrl;
            if (imageUrl != null) {
                // The image URL becomes the only image entry, with width and height given as zero.
                metadata.X.add(new b8.a_2(Uri.parse(imageUrl), 0, 0));
            }
            Iterable subtitles = item.subtitles;
            List tracks;
            if (subtitles != null) {
                // Subtitle tracks are numbered 0, 1, 2 in input order. The numbering restarts for
                // each media item, so track ids are unique only within one item.
                ArrayList trackList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subtitles, 10));
                int index = 0;
                for (Object element : subtitles) {
                    int nextIndex = index + 1;
                    // This is the Kotlin index-overflow guard. It only trips if the counter wraps
                    // past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SubtitleTrack subtitle = (SubtitleTrack) element;
                    trackList.add(new MediaTrack(index, 1, subtitle.url, "text/vtt", subtitle.name, subtitle.language, 0, null, null));
                    index = nextIndex;
                }
                tracks = trackList;
            } else {
                tracks = CollectionsKt.emptyList();
            }
            String id = item.id;
            if (id != null) {
                String url = item.url;
                if (url != null) {
                    Intrinsics.checkNotNull(url);
                    Boolean isLive = item.isLive;
                    // Once id and url are present, isLive is required. A null value throws here
                    // and aborts the whole load instead of skipping the item.
                    Intrinsics.checkNotNull(isLive);
                    // 2 is a live stream, 1 a buffered one
                    int streamType;
                    if (isLive) {
                        streamType = 2;
                    } else {
                        streamType = 1;
                    }
                    if (streamType < -1 || streamType > 2) {
                        throw new IllegalArgumentException("invalid stream type");
                    }
                    MediaInfo mediaInfo = new MediaInfo(id, streamType, null, metadata, -1L, tracks, null, null, null, null, null, null, -1L, null, url, null, null);
                    p5.e_2 builder = new p5.e_2(mediaInfo);
                    a0_2 writer = ((p_2) builder.Y).s0;
                    ((p_2) writer.Y).Z = true;
                    writer.getClass();
                    if (Double.isNaN(20.0)) {
                        throw new IllegalArgumentException("preloadTime cannot be negative or NaN.");
                    }
                    ((p_2) writer.Y).o0 = 20.0d;
                    p_2 queueItem = builder.i();
                    Intrinsics.checkNotNullExpressionValue(queueItem, "build(...)");
                    queueItems.add(queueItem);
                    continue;
                }
            }
            Log.w("ChromecastPlugin", "Skipping media item with null id or url: " + item.title);
        }
        // When every item was dropped, no request is sent and QueueLoadCallback never runs, so
        // Dart receives no signal.
        if (queueItems.isEmpty()) {
            Log.e("ChromecastPlugin", "No valid media items to queue");
            return;
        }
        // The index is narrowed from long to int and is not checked against the list size here.
        // The start time is converted from seconds to milliseconds, so 90 becomes 90000.
        int startIndex = (int) startIndexValue;
        long startPosition = startTimeSeconds * 1000;
        Object[] array = queueItems.toArray(new p_2[queueItems.size()]);
        Intrinsics.checkNotNullExpressionValue(array, "toArray(...)");
        p_2[] items = (p_2[]) array;
        Log.d("ChromecastPlugin", "Loading queue with " + items.length + " items, starting from index " + startIndex + " at position " + startPosition + "ms");
        try {
            qg.c_2 customData = new qg.c_2();
            com.google.android.gms.internal.auth.n_2.c();
            BasePendingResult result;
            // Both branches produce a pending result, so QueueLoadCallback is attached, and the
            // outcome logged, whether or not the request is actually sent.
            if (!client.I()) {
                result = l_2.A();
            } else {
                r7.p_2 request = new r7.p_2(client, items, startIndex, startPosition, customData);
                result = request;
                l_2.J(request);
            }
            result.h0(QueueLoadCallback.instance);
        } catch (Exception e) {
            Log.e("ChromecastPlugin", "Exception while loading queue", e);
        }
    }

    /**
     * Flattens a device into the map Dart reads. deviceID and uniqueID hold the same value, status
     * is always 2 and statusText is always empty.
     */
    public static Map deviceToMap(CastDevice device) {
        return MapsKt.mapOf(new Pair("ipAddress", device.Z.getHostAddress()), new Pair("servicePort", device.p0), new Pair("deviceID", device.b()), new Pair("friendlyName", device.m0), new Pair("modelName", device.n0), new Pair("status", 2), new Pair("uniqueID", device.b()), new Pair("statusText", ""));
    }

    /**
     * Emits a session event whose active flag comes from the current session, while the device
     * comes from the current cast session. Then either the client is called, which the log
     * describes as a media-status request, or, when there is no client, a synthetic idle
     * playbackState with a null currentItem is sent. That way a listener without a session still
     * receives a playback shape.
     */
    public final void requestState() {
        Log.d("ChromecastPlugin", "requestState called");
        q7.h_2 manager = this.sessionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        q7.g_2 session = manager.d();
        manager = this.sessionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        q7.d_2 castSession = manager.c();
        CastDevice castDevice = null;
        if (castSession != null) {
            com.google.android.gms.internal.auth.n_2.c();
            castDevice = castSession.k;
        }
        l_2 client = null;
        if (castSession != null) {
            com.google.android.gms.internal.auth.n_2.c();
            client = castSession.j;
        }
        Log.d("ChromecastPlugin", "Session active: " + (session != null) + ", Cast session: " + (castSession != null) + ", Device: " + (castDevice != null ? castDevice.m0 : null));
        EventChannel.EventSink sink = this.eventSink;
        if (sink != null) {
            // device is null whenever there is no cast session, even if the session flag is true.
            Map sessionState = MapsKt.mapOf(new Pair("active", Boolean.valueOf(session != null)), new Pair("device", castDevice == null ? null : deviceToMap(castDevice)));
            sink.success(MapsKt.mapOf(new Pair("session", sessionState)));
        }
        if (client != null) {
            Log.d("ChromecastPlugin", "Requesting media status from remoteMediaClient");
            client.v();
            return;
        }
        Log.w("ChromecastPlugin", "RemoteMediaClient is null in requestState");
        EventChannel.EventSink idleSink = this.eventSink;
        if (idleSink != null) {
            idleSink.success(MapsKt.mapOf(new Pair("playbackState", MapsKt.mapOf(new Pair("playing", Boolean.FALSE), new Pair("paused", Boolean.FALSE), new Pair("loading", Boolean.FALSE), new Pair("idle", Boolean.TRUE), new Pair("duration", null))), new Pair("currentItem", null)));
        }
    }

    /**
     * Runs when Dart starts listening on the events channel. After logging, it returns silently
     * unless a cast session with a device exists, so a listener that starts with no session gets
     * no initial event, unlike with requestState. When a device exists, it sends active true with
     * the device map and then calls the client the same way requestState does.
     */
    public static final void notifySessionStarted(ChromecastPlugin plugin) {
        q7.h_2 manager = plugin.sessionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        q7.g_2 session = manager.d();
        Log.d("ChromecastPlugin", "Current session " + (session != null ? Boolean.valueOf(session.b()) : null));
        manager = plugin.sessionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        q7.g_2 currentCastSession = manager.c();
        Log.d("ChromecastPlugin", "Current cast session " + (currentCastSession != null ? Boolean.valueOf(currentCastSession.b()) : null));
        Log.d("ChromecastPlugin", "Current cast session, event sink is " + plugin.eventSink);
        manager = plugin.sessionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        q7.d_2 castSession = manager.c();
        if (castSession == null) {
            return;
        }
        manager = plugin.sessionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        q7.d_2 deviceSession = manager.c();
        if (deviceSession == null) {
            return;
        }
        com.google.android.gms.internal.auth.n_2.c();
        CastDevice castDevice = deviceSession.k;
        if (castDevice == null) {
            return;
        }
        com.google.android.gms.internal.auth.n_2.c();
        l_2 client = castSession.j;
        EventChannel.EventSink sink = plugin.eventSink;
        if (sink != null) {
            Map sessionState = MapsKt.mapOf(new Pair("active", Boolean.TRUE), new Pair("device", deviceToMap(castDevice)));
            sink.success(MapsKt.mapOf(new Pair("session", sessionState)));
        }
        if (client != null) {
            client.v();
        }
    }

    /**
     * Both Long arguments are unboxed at once, so a null index or time throws before anything else
     * runs. When the cast session has no client yet, the same arguments go to a task posted on the
     * main looper one second later. Otherwise the queue loads immediately on the calling thread.
     */
    public final void setQueue(Long startIndex, Long startTime, List media) {
        long startIndexValue = startIndex;
        long startTimeValue = startTime;
        Intrinsics.checkNotNullParameter(media, "media");
        Log.d("ChromecastPlugin", "setQueue called with " + media.size() + " items, startIndex: " + startIndexValue + ", startTime: " + startTimeValue);
        q7.h_2 manager = this.sessionManager;
        l_2 client = null;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        q7.d_2 castSession = manager.c();
        if (castSession != null) {
            com.google.android.gms.internal.auth.n_2.c();
            client = castSession.j;
        }
        if (client == null) {
            Log.w("ChromecastPlugin", "RemoteMediaClient is null, waiting for session to be ready...");
            new Handler(Looper.getMainLooper()).postDelayed(new g3.g_2(2, startIndexValue, startTimeValue, this, media), 1000L);
            return;
        }
        loadQueue(client, media, startIndexValue, startTimeValue);
    }

    /**
     * Registers mediaRouterCallback with the remote-playback selector, passing flag value 1. It
     * throws if the engine has not been attached, because both the router and the selector are
     * created there.
     */
    public final void startDiscovery() {
        if (this.mediaRouter != null) {
            Log.d("ChromecastPlugin", "Start discovery " + f0_2.f());
            f0_2 router = this.mediaRouter;
            if (router == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaRouter");
                throw null;
            }
            x_2 selector = this.mediaRouteSelector;
            if (selector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaRouteSelector");
                throw null;
            }
            router.a(selector, this.mediaRouterCallback, 1);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaRouter");
        throw null;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Log.d("ChromecastPlugin", "Attached to activity");
        Activity activity = binding.getActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        this.activity = activity;
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
        q7.b_2 castContext = q7.b_2.b(applicationContext);
        castContext.getClass();
        com.google.android.gms.internal.auth.n_2.c();
        q7.h_2 manager = castContext.c;
        Intrinsics.checkNotNullExpressionValue(manager, "getSessionManager(...)");
        this.sessionManager = manager;
        com.google.android.gms.internal.auth.n_2.c();
        // The listener is registered for the q7.g_2 session class, and onDetachedFromEngine
        // removes it with the same class.
        manager.a(this.sessionListener, q7.g_2.class);
        this.mediaRouter = f0_2.d(applicationContext);
        ArrayList<String> categories = new ArrayList<>();
        // The selector holds just the remote-playback category, so discovery only reports routes
        // that support it. The category list is stored in the Bundle under controlCategories and
        // is also passed directly.
        if (!categories.contains("android.media.intent.category.REMOTE_PLAYBACK")) {
            categories.add("android.media.intent.category.REMOTE_PLAYBACK");
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        this.mediaRouteSelector = new x_2(bundle, categories);
        BinaryMessenger messenger = flutterPluginBinding.getBinaryMessenger();
        od.d_2 discovery = new od.d_2(messenger, "flutter.io/chromecast/discovery");
        this.discoveryChannel = discovery;
        // Kind 0 routes listens to discoverySink and kind 1 to eventSink. Each channel gets its
        // own handler instance.
        discovery.m(new SinkStreamHandler(this, 0));
        od.d_2 events = new od.d_2(messenger, "flutter.io/chromecast/events");
        this.eventChannel = events;
        events.m(new SinkStreamHandler(this, 1));
        // This plugin is passed here and null is passed on detach, so the pairing ends with the
        // engine.
        b2_2.x(messenger, this);
        Log.d("ChromecastPlugin", "ChromecastPlatform set up successfully");
    }

    @Override
    public final void onDetachedFromActivity() {
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Log.d("ChromecastPlugin", "Detached from engine");
        // Teardown order: stop session listening, detach the media and router callbacks, clear
        // both sinks, then unbind the channels.
        q7.h_2 manager = this.sessionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        com.google.android.gms.internal.auth.n_2.c();
        manager.e(this.sessionListener, q7.g_2.class);
        manager = this.sessionManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        q7.d_2 castSession = manager.c();
        // The media callback can only be detached while a cast session with a client still exists.
        // Otherwise this step is skipped.
        if (castSession != null) {
            com.google.android.gms.internal.auth.n_2.c();
            l_2 client = castSession.j;
            if (client != null) {
                com.google.android.gms.internal.auth.n_2.c();
                RemoteMediaClientCallback remoteMediaClientCallback = this.remoteMediaClientCallback;
                if (remoteMediaClientCallback != null) {
                    client.i.remove(remoteMediaClientCallback);
                }
            }
        }
        this.mediaRouter.e(this.mediaRouterCallback);
        // The sinks are cleared before the handlers are removed, so callbacks that are still
        // pending see null and stop emitting.
        this.discoverySink = null;
        this.eventSink = null;
        od.d_2 discovery = this.discoveryChannel;
        if (discovery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discoveryChannel");
            throw null;
        }
        discovery.m(null);
        od.d_2 events = this.eventChannel;
        if (events != null) {
            events.m(null);
            // The messenger registration is reset only when the events channel exists; otherwise
            // this throws.
            b2_2.x(binding.getBinaryMessenger(), null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("channel");
            throw null;
        }
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Log.d("ChromecastPlugin", "Reattached to activity");
        Activity activity = binding.getActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        this.activity = activity;
    }
}
