/*
 * Tests TaskRunner, whose kind picks one small action on a target and an argument, along with
 * LongTaskRunner, DispatchTask and CaptureDispatchRunnable. Each test builds real or
 * Robolectric-backed targets, such as a player, views, surfaces, Flutter engine channels,
 * messaging, an event store or a profile installer. It then runs one or more kinds and checks the
 * side effects, often collected in got. Several targets use static state, such as the named app
 * map, the profile result and the messaging background context, so tests set or reset those first.
 */
package app.dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.view.Surface;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.profileinstaller.ProfileInstaller;
import app.dispatch2.CaptureDispatchRunnable;
import app.dispatch2.DispatchTask;
import async.CompletionSource;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import firebasecore.AppOptionsMessage;
import firebasecore.CorePlugin;
import firebasecore.InitializeResult;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;
import items.Item;
import items.ItemState;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import providers.ValueBox;
import providers.ValueProvider;
import render.SurfaceController;
import transport.EventContext;
import transport.EventRecord;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so this list starts empty in every test.
     */
    private final List<Object> got = new ArrayList<>();

    private static void run(int kind, Object target, Object argument) {
        // The runner is built and run at once on the calling thread.
        new TaskRunner(kind, target, argument).run();
    }

    @Test
    public void rendererEventsReachTheListener() {
        io.sentry.q3_2 holder = new io.sentry.q3_2(Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DispatchHandler.class}, (proxy, method, args) -> got.add(method.getName() + asList(args))));
        run(0, holder, null);
        run(1, holder, "c2.avc");
        new LongTaskRunner(2, 3L, holder).run();
        // The two constructors take their arguments in different orders, yet both report 2 then 3.
        new LongTaskRunner(holder, 3L, 2, 1).run();
        assertEquals(asList("notifyEvent[null]", "notifyName[c2.avc]", "reportItem[2, 3]", "reportItemChange[2, 3]"), got);
    }

    @Test
    public void newTextureSwapsTheSinksSurfaceAndBitmapIsShown() {
        ExoPlayer player = new ExoPlayer(new ExoPlayer.Builder(app));
        video.TextureSurfaceHolder view = new video.TextureSurfaceHolder();
        view.listeners.add(new player.SurfaceSink(player));
        // The first texture creates a surface; the second replaces it.
        run(2, view, new SurfaceTexture(0));
        Surface old = view.surface;
        run(2, view, new SurfaceTexture(0));
        // The old surface is released, and the SurfaceSink listener hands the new one to the
        // player.
        assertFalse(old.isValid());
        assertSame(view.surface, player.videoSurface);
        androidx.media3.ui.PlayerView playerView = new androidx.media3.ui.PlayerView(app);
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        run(9, playerView, bitmap);
        // Kind 9 shows the bitmap in the player view's image view as a BitmapDrawable.
        assertSame(bitmap, ((android.graphics.drawable.BitmapDrawable) playerView.imageView.getDrawable()).getBitmap());
    }

    @Test
    public void framesAreCopiedOnlyWhileASurfaceIsAttached() {
        SurfaceController controller = new SurfaceController();
        SurfaceTexture texture = new SurfaceTexture(0);
        // Running kind 28 before any surface is attached must not fail.
        run(28, controller, texture);
        run(27, controller, new Surface(texture));
        // Attaching a surface with kind 27 creates the EGL core and the renderer that later kind
        // 28 calls use.
        assertTrue(controller.eglCore != null && controller.renderer != null);
        run(28, controller, texture);
        run(27, controller, null);
        // Kind 27 with null detaches the surface and drops the EGL core.
        assertNull(controller.eglCore);
    }

    @Test
    public void appIsInitializedAndDeletedWithItsOptionsChecked() throws Exception {
        AppOptionsMessage options = new AppOptionsMessage();
        options.apiKey = "key";
        options.appId = "1:2:android:3";
        options.authDomain = "auth.example";
        CompletionSource result = new CompletionSource();
        // Kind 13 initializes an app named "one". Its result carries the name and API key, and the
        // auth domain is stored in a static map under that name.
        new DispatchTask(new CorePlugin(app), options, "one", result, 13).run();
        InitializeResult initialized = (InitializeResult) result.task.await();
        assertEquals(asList("one", "key", "auth.example"), asList(initialized.name, initialized.options.apiKey, CorePlugin.authDomains.get("one")));
        options.apiKey = "";
        CompletionSource failed = new CompletionSource();
        new DispatchTask(new CorePlugin(app), options, "two", failed, 13).run();
        // An empty API key fails the same kind with this message.
        assertEquals("ApiKey must be set.", failed.task.getException().getMessage());
        results.ResultCallback deleted = new results.ResultCallback();
        results.ResultCallback unknown = new results.ResultCallback();
        run(24, "one", deleted);
        run(24, "one", unknown);
        // Kind 24 deletes "one" the first time, and a second delete of the same name fails with
        // IllegalStateException.
        assertTrue(deleted.task.isSuccessful() && unknown.task.getException() instanceof IllegalStateException);
    }

    @Test
    public void backgroundEngineStartsAndHandsMessagesToDart() {
        // The background service reads this static application context.
        g3.p0_2.a = app;
        FlutterLoader loader = new FlutterLoader();
        // The loader runs its work on the calling thread.
        loader.executorService = Runnable::run;
        tc.b_2 executor = io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService.r0;
        new CaptureDispatchRunnable(executor, loader, new Handler(Looper.getMainLooper()), null, 1L, 1).run();
        // The engine start is posted to the main looper, so the looper must be idled before the
        // loader reports itself initialized.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.initialized);
        // The method channel handler answers in place of Dart.
        new MethodChannel(executor.engine.getDartExecutor().dart, "plugins.flutter.io/firebase_messaging_background")
                .setMethodCallHandler((call, result) -> {
                    got.add(call.method + call.arguments);
                    result.success(null);
                });
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 25 sends the intent's extras as a message map and counts the latch down once the
        // reply arrives.
        run(25, new Intent().putExtra("title", "hi"), latch);
        assertEquals(asList("MessagingBackground#onMessage{message={title=hi}}"), got);
        assertEquals(0, latch.getCount());
    }

    @Test
    public void autoInitSyncsOnlyWhenEnabled() {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        Map.Entry<Object, Object> event = new AbstractMap.SimpleEntry<>(new com.google.firebase.messaging.n_2(new tasks.PendingTask()), null);
        // With false passed to j, kind 15 starts no sync; after true is passed, the same event
        // schedules one.
        messaging.j(false);
        run(15, event, null);
        assertFalse(messaging.syncScheduledOrRunning);
        messaging.j(true);
        run(15, event, null);
        assertTrue(messaging.syncScheduledOrRunning);
    }

    @Test
    public void providerIsHandedToTheWaitingHandlerOnce() {
        ValueProvider provider = new ValueProvider();
        provider.handler = supplier -> got.add(supplier.get());
        inject.ValueSupplier value = () -> "value";
        // Kind 13 hands the supplier to the waiting handler, which reads "value". A second call
        // fails because the provider accepts only one.
        run(13, provider, value);
        try {
            run(13, provider, value);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("provide() can be called only once.", e.getMessage());
        }
        ValueBox box = new ValueBox();
        // While values is null, kind 14 keeps the supplier in pending. Once values exists, the
        // supplied value is added there, and pending still holds the earlier entry.
        run(14, box, value);
        box.values = new HashSet<>();
        run(14, box, value);
        assertEquals(asList("value", "value", true, true), asList(got.get(0), provider.get(), box.pending.contains(value), box.values.contains("value")));
    }

    @Test
    public void threadAndTaskHelpersReportTheirOutcome() {
        // Kind 16 runs the runnable with priority 10 on its thread, and that priority is what the
        // runnable records.
        run(16, new threads.ThreadConfig(10, StrictMode.ThreadPolicy.LAX), (Runnable) () -> got.add(Process.getThreadPriority(Process.myTid())));
        threads.TaskCompletion called = new threads.TaskCompletion();
        threads.TaskCompletion thrown = new threads.TaskCompletion();
        // Kind 17 completes the holder with the callable's result, or with the exception it
        // throws.
        run(17, (Callable) () -> "called", new async.CompletionHolder(called));
        run(17, (Callable) () -> { throw new IOException("io"); }, new async.CompletionHolder(thrown));
        Intent intent = new Intent("handled");
        // Kind 18 passes the intent to the handler, and kind 19 sends the IOException thrown by
        // the target to the callback.
        run(18, (com.google.firebase.messaging.i_2) got::add, intent);
        results.ResultCallback failed = new results.ResultCallback();
        run(19, (com.google.firebase.messaging.o_2) () -> { throw new IOException("o"); }, failed);
        assertEquals(asList(10, intent, "called", "io", "o"), asList(got.get(0), got.get(1), called.task.getResult(),
                thrown.task.getException().getMessage(), failed.task.getException().getMessage()));
    }

    @Test
    public void eventsOfRegisteredBackendsAreStoredAndPlanned() {
        f7.j_2 store = new f7.j_2(app, null, new f7.j_2.Config(1000));
        // Only "cct" has a backend, so the event sent for "none" is neither stored nor scheduled.
        scheduling.EventScheduler scheduler = new scheduling.EventScheduler(Map.of("cct", new uploader.HttpBackend()),
                (target, attempt, force) -> got.add(target.backendName + attempt), store);
        EventRecord event = new EventRecord("t", new byte[] {1}, 5, Map.of());
        for (String backend : new String[] {"cct", "none"}) {
            new DispatchTask(scheduler, new EventContext(backend, priority.PriorityTable.DEFAULT, null),
                    new callbacks.ScheduleCallback() {}, event, 12).run();
        }
        android.database.Cursor events = store.a().rawQuery("SELECT count(*) FROM events", null);
        events.moveToFirst();
        // The cct event is stored as the only row and scheduled with attempt 1.
        assertEquals(asList("cct1", 1), asList(got.get(0), events.getInt(0)));
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        run(12, service, null);
        // Kind 12 marks the service's job finished without asking for a reschedule.
        assertTrue(shadowOf(service).getIsJobFinished() && !shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void javaScriptMessagesReachDartUnlessCallsAreIgnored() {
        DartExecutor messenger = new FlutterEngine(app).getDartExecutor();
        webview.ChannelState state = new webview.ChannelState(messenger);
        webview.ChannelBinding channel = new webview.ChannelBinding(new webview.ChannelRegistry(state));
        new BasicMessageChannel<>(messenger.dart, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage",
                state.getCodec()).setMessageHandler((message, reply) -> {
                    // The text is at index 1 of the message list sent to Dart.
                    got.add(((List) message).get(1));
                    reply.reply(new ArrayList<>());
                });
        run(26, channel, "hello");
        state.ignoreCalls = true;
        // With ignoreCalls set, the message never reaches Dart.
        run(26, channel, "ignored");
        assertEquals(asList("hello"), got);
    }

    @Test
    public void profileIsWrittenFiveToSixSecondsLater() {
        ProfileInstaller.lastResult = 0;
        run(10, new androidx.profileinstaller.ProfileInstallerInitializer(), app);
        // Nothing is written after 4999 ms. Another 1000 ms, 5999 ms in all, sets lastResult to 6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(0, ProfileInstaller.lastResult);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(6, ProfileInstaller.lastResult);
    }

    @Test
    public void layoutItemsBytesAndListsReachTheirListeners() throws Exception {
        layout.LayoutInfo layout = new layout.LayoutInfo(new Rect(0, 0, 4, 4));
        run(11, new adapter.LayoutCallbackAdapter(got::add), layout);
        Item item = new Item(() -> got.add("update"));
        ItemState state = new ItemState("id", () -> got.add("start"), new ItemState.Handle((items.ItemSource) () -> false));
        // Kind 20 runs the state's start action and then the item's update.
        run(20, item, state);
        common.ItemManager manager = new common.ItemManager();
        Item other = new Item(() -> got.add("other"));
        manager.active.add(other);
        manager.pending.add(item);
        manager.byId.put("id", item);
        // Kind 21 moves the item from pending to active, removes its id entry, and notifies the
        // active items: the item's update first, then the other item.
        run(21, manager, item);
        assertEquals(asList(layout, "start", "update", "update", "other"), got);
        assertTrue(manager.active.contains(item) && manager.pending.isEmpty() && manager.byId.isEmpty());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(new byte[] {7});
        List<Object> delivered = new ArrayList<>();
        // Kind 22 delivers the stream's bytes as an array, and kind 23 passes the list through
        // unchanged.
        run(22, (sinks.ByteSink) delivered::add, bytes);
        run(23, new lists.ListSink(delivered::add), asList(1));
        assertArrayEquals(new byte[] {7}, (byte[]) delivered.get(0));
        assertEquals(asList(1), delivered.get(1));
    }
}
