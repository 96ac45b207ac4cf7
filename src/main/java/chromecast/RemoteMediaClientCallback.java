/*
 * Turns each status update from the session's remote media client into one event on the plugin's
 * event sink. The event pairs a playbackState map with a currentItem map built from the loaded
 * media's metadata. It reads the plugin's shared sessionManager and eventSink when each update
 * arrives, so nothing is emitted while Dart is not listening or no cast session exists. The
 * playbackState keys match those requestState uses for its idle fallback, so Dart sees one shape
 * from both sources.
 */
package chromecast;

import android.util.Log;

import com.google.android.gms.cast.MediaInfo;

import io.flutter.plugin.common.EventChannel;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import p7.m_2;
import p7.r_2;

import r7.l_2;

public final class RemoteMediaClientCallback extends r7.h_2 {
    public final ChromecastPlugin plugin;

    public RemoteMediaClientCallback(ChromecastPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Logs and returns early when the sink, cast session or client is absent. Otherwise it emits
     * exactly one event, even with no media loaded, in which case currentItem is null.
     */
    @Override // r7.h_2
    public final void e() {
        Log.d("ChromecastPlugin", "RemoteMediaClientCallback.onStatusUpdated called");
        Map currentItem = null;
        if (this.plugin.eventSink == null) {
            Log.w("ChromecastPlugin", "EventSink is null in onStatusUpdated");
            return;
        }
        q7.h_2 sessionManager = this.plugin.sessionManager;
        if (sessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        if (sessionManager.c() == null) {
            Log.w("ChromecastPlugin", "Current cast session is null in onStatusUpdated");
            return;
        }
        sessionManager = this.plugin.sessionManager;
        if (sessionManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        q7.d_2 castSession = sessionManager.c();
        if (castSession != null) {
            com.google.android.gms.internal.auth.n_2.c();
            l_2 client = castSession.j;
            if (client != null) {
                MediaInfo mediaInfo = client.e();
                if (mediaInfo != null) {
                    String contentId = mediaInfo.X;
                    if (contentId == null) {
                        contentId = "";
                    }
                    Log.d("ChromecastPlugin", "onStatusUpdated - Media info available: ".concat(contentId));
                } else {
                    Log.d("ChromecastPlugin", "onStatusUpdated - No media info available");
                }
                if (mediaInfo != null) {
                    m_2 metadata = mediaInfo.m0;
                    if (metadata != null) {
                        List images = metadata.X;
                        // Only the first image entry is used. The result is null when the list is
                        // empty or when that entry or its Y field is null.
                        String imageUrl = (images.isEmpty() || images.get(0) == null || ((b8.a_2) images.get(0)).Y == null) ? null : ((b8.a_2) images.get(0)).Y.toString();
                        String id = mediaInfo.X;
                        if (id == null) {
                            id = "";
                        }
                        // Reads back the same three metadata keys that loadQueue writes. The
                        // ARTIST value is sent under the author key.
                        String title = metadata.c("com.google.android.gms.cast.metadata.TITLE");
                        String album = metadata.c("com.google.android.gms.cast.metadata.ALBUM_TITLE");
                        String author = metadata.c("com.google.android.gms.cast.metadata.ARTIST");
                        currentItem = MapsKt.mapOf(new Pair("id", id), new Pair("title", title), new Pair("imageURL", imageUrl), new Pair("album", album), new Pair("author", author));
                    } else {
                        currentItem = null;
                        Log.w("ChromecastPlugin", "Media metadata is null");
                    }
                } else {
                    currentItem = null;
                }
                long duration = client.g();
                Boolean playing = Boolean.valueOf(client.m());
                Boolean paused = Boolean.valueOf(client.l());
                Boolean loading = Boolean.valueOf(client.i() || client.k());
                boolean idle;
                // Reads the status under the client's lock object, so the status and its field
                // come from one consistent snapshot. idle is false when there is no status.
                synchronized (client.a) {
                    com.google.android.gms.internal.auth.n_2.c();
                    r_2 mediaStatus = client.f();
                    idle = mediaStatus != null ? mediaStatus.o0 != 0 : false;
                }
                Boolean idleValue = Boolean.valueOf(idle);
                // -1 means the duration is unknown
                Double durationSeconds = duration == -1 ? null : Double.valueOf(duration / 1000.0d);
                Map playbackState = MapsKt.mapOf(new Pair("playing", playing), new Pair("paused", paused), new Pair("loading", loading), new Pair("idle", idleValue), new Pair("duration", durationSeconds));
                Log.d("ChromecastPlugin", "Sending playback state: " + playbackState);
                Log.d("ChromecastPlugin", "Sending current item: " + currentItem);
                EventChannel.EventSink eventSink = this.plugin.eventSink;
                // The sink is read again instead of reusing the earlier check. If a cancel cleared
                // it in between, checkNotNull throws instead of emitting.
                Intrinsics.checkNotNull(eventSink);
                eventSink.success(MapsKt.mapOf(new Pair("playbackState", playbackState), new Pair("currentItem", currentItem)));
                return;
            }
        }
        Log.w("ChromecastPlugin", "RemoteMediaClient is null in onStatusUpdated");
    }
}
