/*
 * Robolectric end-to-end tests of VideoPlayerPlugin through the Flutter engine that MainActivity
 * sets up. Each call encodes a Pigeon argument list with ApiMessageCodec and sends it on the Dart
 * executor as Dart would, then decodes the reply. A per-player event channel is listened to the
 * same way. The tests check player state and events, view and source selection, the now-playing
 * service, picture-in-picture, asset keys, fullscreen results, detaching and Widevine DRM. The
 * media is a two-segment HLS playlist written to a temporary directory. Asynchronous events only
 * arrive while the main looper is idled, which await does in a loop.
 */
package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import androidx.media3.common.C;
import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import app.fenvero.DownloadHolder;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineConnectionRegistry;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.videoplayer.VideoPlayerService;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import tv.uscreen.daturaonline.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerPluginTest {
    /**
     * Channel prefixes; each method name is appended, and instance API calls also add "." plus the
     * player id.
     */
    private static final String API = "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.";
    private static final String INSTANCE = "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.";
    private ActivityController<MainActivity> controller;
    private FlutterEngine engine;
    private DartExecutor dart;
    private String playlist;

    @Before
    public void setUp() throws Exception {
        File dir = Files.createTempDirectory("video").toFile();
        // Segments of 4.0 and 2.5 seconds give the 6500 ms duration that the tests assert.
        Files.write(new File(dir, "v.m3u8").toPath(), ("#EXTM3U\n#EXTINF:4.0,\na.ts\n#EXTINF:2.5,\nb.ts\n"
                + "#EXT-X-ENDLIST\n").getBytes());
        // Extensionless copy of the same playlist, for the format-hint test.
        Files.copy(new File(dir, "v.m3u8").toPath(), new File(dir, "v").toPath());
        // toURI yields "file:/..." and the replacement turns it into the triple-slash form.
        playlist = new File(dir, "v.m3u8").toURI().toString().replace("file:/", "file:///");
        // Enabling the feature is what makes isPictureInPictureSupported answer true later.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        // setup runs the activity lifecycle, so the engine and its plugins are registered before
        // any test sends a message.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        engine = controller.get().getFlutterEngine();
        dart = engine.getDartExecutor().dart;
    }

    private VideoPlayerPlugin plugin() {
        return (VideoPlayerPlugin) engine.getPlugins().get(VideoPlayerPlugin.class);
    }

    /** One call as Dart makes it; the reply list, or null when no handler answers. */
    private List<?> call(String channel, Object... args) {
        List<Object> replies = new ArrayList<>();
        dart.send(channel, ApiMessageCodec.INSTANCE.encodeMessage(new ArrayList<>(Arrays.asList(args))),
                reply -> replies.add(reply == null ? null : ApiMessageCodec.INSTANCE.decodeMessage(reply)));
        // The reply arrives synchronously during send, so it can be read straight away; a null
        // entry means no handler was registered for the channel.
        return (List<?>) replies.get(0);
    }

    private static CreateMessage message(String uri, ViewType viewType, Map<String, String> headers) {
        CreateMessage message = new CreateMessage();
        message.uri = uri;
        message.httpHeaders = headers;
        message.viewType = viewType;
        return message;
    }

    /** Creates a player and listens to its events. */
    private long create(CreateMessage message, List<Object> events) {
        // The reply list holds the new player id at index 0.
        long id = (Long) call(API + "create", message).get(0);
        String channel = "flutter.io/videoPlayer/videoEvents" + id;
        // Error envelopes make decodeEnvelope throw, so their message is recorded as a string,
        // such as "Video player had error ...".
        dart.setMessageHandler(channel, (event, reply) -> {
            try {
                events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(event));
            } catch (RuntimeException error) {
                events.add(error.getMessage());
            }
        });
        // The listen call starts the event stream; until it is sent, the player reports nothing on
        // this channel.
        dart.send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("listen", null)), null);
        return id;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with a 10 ms sleep, idling the main looper each time so posted
        // callbacks run; the last check fails with "timed out".
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static Map<String, Object> event(String name, Object... entries) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", name);
        // Entries alternate key and value, so an odd count would overflow the array.
        for (int i = 0; i < entries.length; i += 2) {
            map.put((String) entries[i], entries[i + 1]);
        }
        return map;
    }

    @Test
    public void createPlaysThroughTheInstanceApiAndReportsEvents() throws Exception {
        List<Object> events = new CopyOnWriteArrayList<>();
        long id = create(message(playlist, ViewType.TEXTURE_VIEW, new HashMap<>()), events);
        // The first three events are always buffering start, buffering end and initialized.
        await(() -> events.size() >= 3);
        assertEquals(Arrays.asList(event("bufferingStart"), event("bufferingEnd"),
                event("initialized", "duration", 6500L, "width", 0, "height", 0)), events);

        String suffix = "." + id;
        call(INSTANCE + "setLooping" + suffix, true);
        call(INSTANCE + "setVolume" + suffix, 1.5);
        call(INSTANCE + "setPlaybackSpeed" + suffix, 2.0);
        call(INSTANCE + "selectClosedCaptionLocale" + suffix, "fr");
        ExoPlayer player = plugin().players.get(id).player;
        // Looping on shows as repeat mode 2; a volume of 1.5 is clamped to 1, and audio focus is
        // handled by default.
        assertEquals(2, player.repeatMode);
        assertEquals(1f, player.volume, 0f);
        assertEquals(2f, player.playbackParameters.speed, 0f);
        assertEquals("fr", ((DefaultTrackSelector.Parameters) player.getTrackSelectionParameters()).preferredTextLanguage);
        assertTrue(player.handleAudioFocus);
        call(INSTANCE + "clearClosedCaptionLocaleSelection" + suffix);
        // Clearing the selection leaves no preferred text language.
        assertNull(((DefaultTrackSelector.Parameters) player.getTrackSelectionParameters()).preferredTextLanguage);

        call(INSTANCE + "play" + suffix);
        call(INSTANCE + "seekTo" + suffix, 4000L);
        PlaybackPositionMessage position = (PlaybackPositionMessage) call(INSTANCE + "getPlaybackState" + suffix).get(0);
        assertEquals(Long.valueOf(4000), position.playPosition);
        // After seeking to 4000, the buffered position is the full 6500 of the local file.
        assertEquals(Long.valueOf(6500), position.bufferPosition);
        call(INSTANCE + "setLooping" + suffix, false);
        // With looping off, seeking past the end yields a completed event; the pause that follows
        // reports isPlaying false.
        call(INSTANCE + "seekTo" + suffix, 9000L);
        call(INSTANCE + "pause" + suffix);
        assertEquals(Arrays.asList(event("isPlayingStateUpdate", "isPlaying", true), event("completed"),
                event("isPlayingStateUpdate", "isPlaying", false)), events.subList(3, 6));
        call(INSTANCE + "seekTo" + suffix, 0L);
        call(INSTANCE + "play" + suffix);
        // Seeking back to 0 and playing again yields a new isPlaying true as the seventh event.
        assertEquals(event("isPlayingStateUpdate", "isPlaying", true), events.get(6));
        call(INSTANCE + "setPreferredAudioTrackId" + suffix, "token");
        // The value passed to setPreferredAudioTrackId ends up in the player's drmToken field.
        assertEquals("token", plugin().players.get(id).drmToken);

        call(API + "dispose", id);
        // Disposing removes the instance handler, so a later call gets no reply.
        assertNull(call(INSTANCE + "play" + suffix));
        // A second dispose replies with an error list whose code is "IllegalStateException".
        assertEquals("IllegalStateException", call(API + "dispose", id).get(0));
    }

    @Test
    public void createPicksTheViewAndSourceAndFailsAsTheCodeSays() throws Exception {
        long first = (Long) call(API + "create", message(playlist, ViewType.PLATFORM_VIEW, new HashMap<>())).get(0);
        long second = (Long) call(API + "create", message(playlist, ViewType.PLATFORM_VIEW, new HashMap<>())).get(0);
        // Platform-view player ids start at Long.MAX_VALUE and count down.
        assertEquals(Long.MAX_VALUE, first);
        assertEquals(Long.MAX_VALUE - 1, second);
        assertNotNull(engine.getPlatformViewRegistry().getFactory("plugins.flutter.dev/video_player_android")
                .create(controller.get(), 1, first).getView());

        // A single-slash asset URL is rejected; the error message sits at index 1 after the first
        // ": ".
        assertEquals("assetUrl must start with 'asset:///'",
                ((String) call(API + "create", message("asset:/x.mp4", ViewType.PLATFORM_VIEW, null)).get(1)).split(": ", 2)[1]);

        // An extensionless playlist is read as HLS by its hint.
        CreateMessage hinted = message(playlist.replace("v.m3u8", "v"), ViewType.TEXTURE_VIEW, new HashMap<>());
        hinted.formatHint = StreamFormat.HLS;
        List<Object> hintedEvents = new CopyOnWriteArrayList<>();
        create(hinted, hintedEvents);
        await(() -> hintedEvents.size() >= 3);
        // The 6500 duration shows the extensionless file was parsed as HLS.
        assertEquals(6500L, ((Map<?, ?>) hintedEvents.get(2)).get("duration"));

        // A downloaded item is read from the download cache only, in the variant its stream keys name.
        String downloaded = "http://127.0.0.1:9/d.m3u8";
        // Both downloaded creates pass this header.
        Map<String, String> local = Collections.singletonMap("X-Local", "1");
        List<Object> missing = new CopyOnWriteArrayList<>();
        create(message(downloaded + "#0.0.1", ViewType.TEXTURE_VIEW, local), missing);
        // Before anything is cached, the source fails and the error arrives as a recorded string.
        await(() -> missing.contains("Video player had error e3.u_2: Source error"));
        // The master playlist names two variants, 854x480 and 1920x1080; only the higher one's
        // playlist and first segment are cached next.
        DownloadHolder.downloadCache.write(downloaded, ("#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1,RESOLUTION=854x480\nlo.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2,RESOLUTION=1920x1080\nhi.m3u8\n").getBytes());
        DownloadHolder.downloadCache.write("http://127.0.0.1:9/hi.m3u8", Files.readAllBytes(new File(Uri(playlist)).toPath()));
        DownloadHolder.downloadCache.write("http://127.0.0.1:9/a.ts", new byte[1]);
        List<Object> cached = new CopyOnWriteArrayList<>();
        long id = create(message(downloaded + "#0.0.1", ViewType.TEXTURE_VIEW, local), cached);
        await(() -> cached.size() >= 3);
        // Initialization reports 1920x1080 from the cached variant and 6500 from its segments.
        assertEquals(event("initialized", "duration", 6500L, "width", 1920, "height", 1080), cached.get(2));
        // The URI fragment becomes a stream key with streamIndex 1.
        assertEquals(1, ((StreamKey) plugin().players.get(id).player.getCurrentMediaItem().streamKeys.get(0)).streamIndex);

        // With this hardware name set, a texture-view create is rejected with the error code
        // shown.
        ShadowBuild.setHardware("mt6765");
        assertEquals("MEDIATEK_TEXTURE_VIEW_UNSUPPORTED",
                ((String) call(API + "create", message(playlist, ViewType.TEXTURE_VIEW, new HashMap<>())).get(1)).split(": ", 2)[1]);
    }

    private static String Uri(String fileUri) {
        // Converts a file URI to a filesystem path.
        return android.net.Uri.parse(fileUri).getPath();
    }

    @Test
    public void nowPlayingInfoFeedsTheBoundServiceAndNullStopsIt() {
        long id = (Long) call(API + "create", message(playlist, ViewType.TEXTURE_VIEW, new HashMap<>())).get(0);
        VideoPlayerService service = Robolectric.buildService(VideoPlayerService.class).create().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerService.class);
        // Binding the intent returns the service's own binder, so the plugin talks to this
        // instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(RuntimeEnvironment.getApplication(), VideoPlayerService.class), service.onBind(intent));
        DataSourceMessage info = new DataSourceMessage();
        info.title = "Episode";
        info.artworkUrl = "http://127.0.0.1:9/a.png";
        // Now-playing info binds the service, gives it the player, sets the title as media
        // metadata and starts the service.
        call(API + "setCurrentPlayingInfo", id, info);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(plugin().players.get(id).exoPlayer, service.player);
        assertEquals("Episode", service.player.getCurrentMediaItem().mediaMetadata.title);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        info.title = null;
        // A null title unbinds and stops the service.
        call(API + "setCurrentPlayingInfo", id, info);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());

        AnalyticsInfo analytics = new AnalyticsInfo();
        analytics.accessKey = "key";
        call(API + "setMuxData", id, analytics);
        jb.x_2 monitor = plugin().players.get(id).analytics;
        call(API + "setMuxData", id, analytics);
        // A second setMuxData keeps the first monitor instead of building a new one.
        assertSame(monitor, plugin().players.get(id).analytics);
        assertEquals("key", monitor.environmentKey);
    }

    @Test
    public void pictureInPictureActionsControlThePlayer() throws Exception {
        List<Object> events = new CopyOnWriteArrayList<>();
        long id = create(message(playlist, ViewType.TEXTURE_VIEW, new HashMap<>()), events);
        await(() -> events.size() >= 3);
        assertEquals(Collections.singletonList(true), call(API + "isPictureInPictureSupported"));
        // Auto picture-in-picture is reported only from SDK 31.
        assertEquals(Collections.singletonList(Build.VERSION.SDK_INT >= 31), call(API + "isAutoPictureInPictureSupported"));
        call(API + "startPictureInPicture", id);
        assertTrue(controller.get().isInPictureInPictureMode());
        ExoPlayer player = plugin().players.get(id).player;
        // The picture-in-picture params carry three remote actions.
        assertEquals(3, plugin().buildPictureInPictureParams(plugin().players.get(id)).getActions().size());
        player.e(3000);
        broadcast("rewind");
        // Rewinding from 3000 stops at 0 and does not go below it.
        assertEquals(0, player.P0());
        broadcast("pause");
        // The player was not playing, so the pause action toggles it into playing.
        assertTrue(player.isPlaying());
        broadcast("forward");
        // Forward stops at the 6500 duration.
        assertEquals(6500, player.P0());

        PipRectMessage rect = new PipRectMessage();
        rect.autoEnter = true;
        rect.left = 10.4;
        rect.top = 20.0;
        rect.width = 100.6;
        rect.height = 50.0;
        call(API + "setAutoPictureInPicture", id, rect);
        // Rounding gives left 10.4 → 10 and right 10.4 + 100.6 = 111; bottom 20 + 50 = 70.
        assertEquals(new android.graphics.Rect(10, 20, 111, 70), plugin().pictureInPictureRect);
        call(API + "stopPictureInPicture", id);
        // Stopping clears the controller.
        assertNull(plugin().pipController);
    }

    private void broadcast(String action) {
        // The broadcast goes to the app's own package, with the action in action_type; idling
        // delivers it.
        controller.get().sendBroadcast(new Intent("com.example.videoapp.pip_media_control")
                .setPackage(controller.get().getPackageName()).putExtra("action_type", action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void assetsFullscreenAndDetach() {
        assertEquals(Collections.singletonList("flutter_assets/videos/a.mp4"),
                call(API + "getLookupKeyForAsset", "videos/a.mp4", null));
        assertEquals(Collections.singletonList("flutter_assets/packages/demo/videos/a.mp4"),
                call(API + "getLookupKeyForAsset", "videos/a.mp4", "demo"));
        call(API + "setMixWithOthers", true);
        // The flag is stored for later players; the one created at the end does not handle audio
        // focus.
        assertTrue(plugin().playerDependencies.mixWithOthers);

        List<Object> exits = new ArrayList<>();
        dart.setMessageHandler("dev.flutter.pigeon.video_player_android.VideoPlayerFullscreenCallback.exitedFullscreen",
                (message, reply) -> exits.add(((List<?>) ApiMessageCodec.INSTANCE.decodeMessage(message)).get(0)));
        Intent fullscreen = new Intent("fullscreen");
        controller.get().startActivityForResult(fullscreen, 0);
        // Result code -2 is reported as ENDED.
        shadowOf(controller.get()).receiveResult(fullscreen, -2, new Intent());
        assertEquals(FullscreenResult.ENDED, ((FullscreenExitMessage) exits.get(0)).result);
        MainActivity rotated = Robolectric.buildActivity(MainActivity.class).get();
        FlutterEngineConnectionRegistry.FlutterEngineActivityPluginBinding binding = new FlutterEngineConnectionRegistry.FlutterEngineActivityPluginBinding(rotated);
        plugin().onDetachedFromActivityForConfigChanges();
        plugin().onReattachedToActivityForConfigChanges(binding);
        // After reattaching, the new binding handles RESULT_OK as CLOSED and returns true, and the
        // plugin's activity is the rotated one.
        assertTrue(binding.onActivityResult(0, android.app.Activity.RESULT_OK, null));
        assertEquals(Arrays.asList(rotated, FullscreenResult.CLOSED),
                Arrays.asList(plugin().activity, ((FullscreenExitMessage) exits.get(1)).result));

        long id = (Long) call(API + "create", message(playlist, ViewType.TEXTURE_VIEW, new HashMap<>())).get(0);
        // initialize disposes every player.
        call(API + "initialize");
        assertEquals(0, plugin().players.size());
        id = (Long) call(API + "create", message(playlist, ViewType.TEXTURE_VIEW, new HashMap<>())).get(0);
        assertFalse(plugin().players.get(id).player.handleAudioFocus);
        engine.getPlugins().remove(VideoPlayerPlugin.class);
        // Removing the plugin unregisters its handlers, so calls on both APIs get no reply.
        assertNull(call(API + "create", message(playlist, ViewType.TEXTURE_VIEW, new HashMap<>())));
        assertNull(call(INSTANCE + "play." + id));
    }

    @Test
    public void widevineSourcesGetTheirDrmSessionManagerFromTheLicenceUrl() {
        WidevinePlayerProvider provider = new WidevinePlayerProvider("https://127.0.0.1/v.mpd", 3, "https://127.0.0.1/licence", "ua");
        // The media source built for the provider's item carries a k3.h_2 session manager using
        // the Widevine UUID and the given licence URL.
        k3.h_2 drm = (k3.h_2) ((y3.r_2) provider.getMediaSourceFactory(controller.get()))
                .e(provider.getMediaItem()).drmSessionManager;
        assertEquals(C.WIDEVINE_UUID, drm.uuid);
        assertEquals("https://127.0.0.1/licence", drm.callback.licenseUrl);
    }
}
