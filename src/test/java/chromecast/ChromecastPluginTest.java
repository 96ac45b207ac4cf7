/*
 * Drives ChromecastPlugin inside a FlutterEngine started with MainActivity, talking to it only
 * over channels, as Dart would. Handlers installed on the Dart side catch what the plugin sends on
 * the events and discovery channels and decode it into two lists. call sends API operations with
 * ChromecastApiCodec. setUp subscribes to the events channel first, so each test sees session and
 * playback events in order. Devices and sessions are changed by calling manager and s5.f0_2.d(app)
 * directly, and the main looper is idled to run posted work.
 */
package chromecast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tv.uscreen.daturaonline.MainActivity;
import tv.uscreen.daturaonline.R;

@RunWith(RobolectricTestRunner.class)
public class ChromecastPluginTest {
    private final List<Object> events = new ArrayList<>();
    private final List<Object> discovery = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private FlutterEngine engine;
    private DartExecutor dart;
    private q7.h_2 manager;
    private CastDevice device;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        engine = activity.getFlutterEngine();
        dart = engine.getDartExecutor().dart;
        manager = q7.b_2.b(app).c;
        // The device's fields are what deviceMap expects the plugin to send.
        device = new CastDevice("d1", InetAddress.getByName("192.168.1.20"), 8009, "Living room", "Cast TV");
        // A null reply means the subscription succeeded with a null result.
        assertNull(listen("flutter.io/chromecast/events", events));
    }

    /** Listens on an event channel without arguments, as Dart's receiveBroadcastStream() does. */
    private Object listen(String channel, List<Object> into) {
        // The plugin's events arrive at this Dart-side handler under the same channel name.
        dart.setMessageHandler(channel, (m, r) -> into.add(StandardMethodCodec.INSTANCE.decodeEnvelope(m)));
        List<Object> replies = new ArrayList<>();
        // A null reply means nothing on the platform side handles the channel. It is stored as "no
        // handler" to tell it apart from a null success result.
        dart.send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("listen", null)),
                r -> replies.add(r == null ? "no handler" : StandardMethodCodec.INSTANCE.decodeEnvelope(r)));
        return replies.get(0);
    }

    private List<?> call(String operation, Object... args) {
        List<Object> replies = new ArrayList<>();
        // With no arguments the message is null, not an empty list. An unanswered call leaves a
        // null reply.
        dart.send("dev.flutter.pigeon.chromecast.ChromecastApi." + operation,
                ChromecastApiCodec.INSTANCE.encodeMessage(args.length == 0 ? null : Arrays.asList(args)),
                r -> replies.add(r == null ? null : ChromecastApiCodec.INSTANCE.decodeMessage(r)));
        return (List<?>) replies.get(0);
    }

    /**
     * Entries alternate key and value. An odd count throws ArrayIndexOutOfBoundsException reading
     * the last value.
     */
    private static Map<String, Object> map(Object... entries) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < entries.length; i += 2) {
            map.put((String) entries[i], entries[i + 1]);
        }
        return map;
    }

    private Map<String, Object> deviceMap() {
        return map("ipAddress", "192.168.1.20", "servicePort", 8009, "deviceID", "d1", "friendlyName",
                "Living room", "modelName", "Cast TV", "status", 2, "uniqueID", "d1", "statusText", "");
    }

    /**
     * duration is null here, while a session with a client reports 0.0.
     */
    private static Map<String, Object> state(boolean playing, boolean idle) {
        return map("playing", playing, "paused", false, "loading", false, "idle", idle, "duration", null);
    }

    /**
     * A null id also leaves url null, which gives an item the queue drops. No subtitles give null,
     * not an empty list.
     */
    private static MediaItem item(String id, String title, Boolean isLive, SubtitleTrack... subtitles) {
        MediaItem item = new MediaItem();
        item.id = id;
        item.url = id == null ? null : "https://media.test/" + id + ".m3u8";
        item.title = title;
        item.artist = "Artist";
        item.imageUrl = "https://media.test/" + title + ".jpg";
        item.isLive = isLive;
        item.subtitles = subtitles.length == 0 ? null : Arrays.asList(subtitles);
        return item;
    }

    private ChromecastPlugin plugin() {
        return (ChromecastPlugin) engine.getPlugins().get(ChromecastPlugin.class);
    }

    /**
     * Status that follows a session start is sent only after this runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void attachSetsUpSessionsRouterAndChannelsAndDetachClearsThem() {
        // The engine registered the plugin when MainActivity started, so these fields are already
        // set.
        ChromecastPlugin plugin = plugin();
        assertSame(manager, plugin.sessionManager);
        assertTrue(manager.listeners.containsKey(plugin.sessionListener));
        assertSame(s5.f0_2.d(app), plugin.mediaRouter);
        assertEquals(Collections.singletonList("android.media.intent.category.REMOTE_PLAYBACK"),
                plugin.mediaRouteSelector.controlCategories);
        assertSame(activity, plugin.activity);
        // A successful call with no result replies with a one-element list holding null.
        assertEquals(Collections.singletonList(null), call("startDiscovery"));

        // Detaching removes the session listener from the manager and the handlers from both the
        // API and discovery channels.
        engine.getPlugins().remove(ChromecastPlugin.class);
        assertFalse(manager.listeners.containsKey(plugin.sessionListener));
        assertNull(call("requestState"));
        assertEquals("no handler", listen("flutter.io/chromecast/discovery", discovery));
        // Even with a sink put in by hand, a device found after detaching sends nothing.
        plugin.discoverySink = new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                discovery.add(event);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void endOfStream() {
            }
        };
        s5.f0_2.d(app).deviceFound(device);
        assertTrue(discovery.isEmpty());
    }

    @Test
    public void discoverySendsTheRoutesDevicesOnceStarted() {
        // Listening alone sends nothing. Devices go out only after startDiscovery, which sends the
        // current list at once.
        assertNull(listen("flutter.io/chromecast/discovery", discovery));
        s5.f0_2.d(app).deviceFound(device);
        assertTrue(discovery.isEmpty());
        call("startDiscovery");
        // Each discovery event is the whole device list: one device gives a list with one map, and
        // losing it sends an empty list.
        assertEquals(Collections.singletonList(Collections.singletonList(deviceMap())), discovery);
        s5.f0_2.d(app).deviceLost("d1");
        assertEquals(Collections.emptyList(), discovery.get(1));
    }

    @Test
    public void aSessionThatStartsOrEndsIsSentWithItsStatus() {
        // The session event with the device map is sent at once. The client's playback state
        // follows only after the looper runs.
        manager.startSession(device);
        assertEquals(map("session", map("active", true, "device", deviceMap())), events.get(0));
        idle();
        // With a client and nothing loaded, every flag is false and duration is 0.0, unlike the
        // idle state sent when there is no client.
        assertEquals(map("playbackState", map("playing", false, "paused", false, "loading", false, "idle", false,
                "duration", 0.0), "currentItem", null), events.get(1));
        manager.endCurrentSession(true);
        assertEquals(map("session", map("active", false, "device", null)), events.get(2));
    }

    @Test
    public void requestStateSendsTheSessionThenIdleWithoutAClient() {
        // requestState replies with null and sends two events: the inactive session, then an idle
        // state because there is no client.
        assertEquals(Collections.singletonList(null), call("requestState"));
        assertEquals(Arrays.asList(map("session", map("active", false, "device", null)),
                map("playbackState", state(false, true), "currentItem", null)), events);
    }

    @Test
    public void setQueueLoadsTheItemsOnceTheSessionHasAClient() {
        SubtitleTrack en = new SubtitleTrack();
        en.url = "https://media.test/en.vtt";
        en.name = "English";
        en.language = "en";
        // The arguments are start index 1, position 90 and three items. The middle item has no id
        // or url, and item a repeats one subtitle.
        call("setQueue", 1, 90, Arrays.asList(item("a", "A", false, en, en), item(null, "X", false),
                item("b", "B", true)));
        // The queue waits for a session client, so it is empty right after the start and loaded
        // after a second of looper time.
        r7.l_2 client = manager.startSession(device).j;
        assertTrue(client.queue.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The item without a url is dropped, leaving a and b.
        assertEquals(2, client.queue.size());
        MediaInfo a = client.queue.get(0).mediaInfo;
        MediaInfo b = client.queue.get(1).mediaInfo;
        // The non-live item a gets the buffered stream type 1, and the live b gets the live type
        // 2.
        assertEquals(Arrays.asList("a", "https://media.test/a.m3u8", 1, "b", 2),
                Arrays.asList(a.X, a.contentUrl, a.streamType, b.X, b.streamType));
        assertEquals("A", a.m0.c("com.google.android.gms.cast.metadata.TITLE"));
        // A missing album is stored as an empty string.
        assertEquals("", a.m0.c("com.google.android.gms.cast.metadata.ALBUM_TITLE"));
        assertEquals("https://media.test/A.jpg", a.m0.X.get(0).Y.toString());
        // Each subtitle gets its own track id counted from 0, so the repeated English subtitle
        // becomes tracks 0 and 1.
        assertEquals(Arrays.asList(0L, 1L, "text/vtt", "https://media.test/en.vtt", "en"),
                Arrays.asList(a.mediaTracks.get(0).id, a.mediaTracks.get(1).id, a.mediaTracks.get(0).contentType,
                        a.mediaTracks.get(0).contentId, a.mediaTracks.get(0).language));
        assertTrue(client.queue.get(1).Z);
        assertEquals(20.0, client.queue.get(1).o0, 0);
        assertEquals(2, client.f().currentItemId);
        // The position 90 is multiplied by 1000.
        assertEquals(90000, client.f().streamPosition);
        // A null start index with an empty queue gets a three-element reply: the code, message and
        // details layout that the handlers in MessageRepliesTest read as an error.
        assertEquals(3, call("setQueue", null, 0, Collections.emptyList()).size());
    }

    @Test
    public void mediaStatusIsSentWhileTheClientHasTheCallback() {
        // The session starts before setQueue here, so one idle is enough for the item to load and
        // report playing.
        r7.l_2 client = manager.startSession(device).j;
        call("setQueue", 0, 0, Collections.singletonList(item("b", "B", true)));
        idle();
        // The current item takes title, image and artist from the MediaItem. The artist is sent as
        // author, and the missing album as an empty string.
        assertEquals(map("playbackState", state(true, false), "currentItem", map("id", "b", "title", "B",
                "imageURL", "https://media.test/B.jpg", "album", "", "author", "Artist")), events.get(events.size() - 1));
        // The plugin's callback is registered on the client only while the session lasts.
        assertTrue(client.i.contains(plugin().remoteMediaClientCallback));
        manager.endCurrentSession(true);
        assertFalse(client.i.contains(plugin().remoteMediaClientCallback));
    }

    @Test
    public void theCastFrameworkGetsItsOptionsFromTheManifestProvider() {
        q7.b_2 cast = q7.b_2.b(app);
        // Options come from the provider named in the manifest, with the receiver id taken from
        // the app's resources.
        assertEquals(app.getString(R.string.receiver_app_id), cast.options.receiverApplicationId);
        mediasupport.MediaSettings media = cast.options.castMediaOptions;
        assertEquals(Arrays.asList("com.google.android.gms.cast.framework.action.SKIP_NEXT",
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING"), media.notificationOptions.actions);
        // The compact notification shows the actions at indices 1 and 2: toggle playback and stop
        // casting.
        assertArrayEquals(new int[] {1, 2}, media.notificationOptions.compatActionIndices);
        assertTrue(media.mediaSessionEnabled);
        assertTrue(cast.options.launchOptions.relaunch);
        // A tolerance is used because the volume step is a double.
        assertEquals(0.05, cast.options.volumeDelta, 1e-6);
        // No additional session providers are supplied.
        assertNull(cast.additionalSessionProviders);
    }
}
