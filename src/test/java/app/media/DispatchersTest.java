/*
 * Robolectric tests that pin which behaviour each integer kind selects in SwitchDispatcher and
 * TaskDispatcher, across every interface the two classes implement. The areas covered are player
 * commands, extractor factories, Firebase component factories, DRM providers, media session tasks,
 * transport store tasks, messaging completions, key event replies and camera image callbacks. A
 * TaskDispatcher also carries a captured object that the chosen kind acts on, and some tests nest
 * one dispatcher inside another to check that calls are forwarded. Side effects are logged in the
 * per-instance calls list, and whole-list assertions check both the set and the order of calls.
 * JUnit builds a fresh instance for each test, so the list always starts empty.
 */
package app.media;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Surface;
import androidx.appcompat.widget.k4_2;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.c0_2;
import com.google.firebase.messaging.e0_2;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared log written by the recording player, the session callbacks and the lambdas; several
     * assertions compare the whole list, so an extra or reordered entry fails the test.
     */
    private final List<Object> calls = new ArrayList<>();
    /**
     * Real player behind the recording wrapper; the session tests read back its current media
     * item, position and video surface.
     */
    private final ExoPlayer exo = new ExoPlayer(new ExoPlayer.Builder(context));
    /**
     * Overrides the command methods so they only log their own names, which shows which one a kind
     * dispatched to without driving the real player.
     */
    private final o5.m1_2 player = new o5.m1_2(exo) {
        public void F() { calls.add("F"); }
        public void C() { calls.add("C"); }
        public void H0() { calls.add("H0"); }
        public void e0() { calls.add("e0"); }
        public void A0() { calls.add("A0"); }
        public void W() { calls.add("W"); }
        public void K0() { calls.add("K0"); }
        public void Y() { calls.add("Y"); }
        // Unlike the other overrides, pause also delegates, so the real player is paused as well
        // as logged.
        public void pause() { calls.add("pause"); super.pause(); }
    };

    @Test
    public void playerCommandsByKind() {
        // Kinds are listed in the order of the expected names: 18 calls F, 21 calls C, and so on
        // up to 28 calling Y, while 0 calls pause.
        for (int kind : new int[] {18, 21, 23, 24, 25, 26, 27, 28, 0}) {
            new SwitchDispatcher(kind).accept(player);
        }
        assertEquals(Arrays.asList("F", "C", "H0", "e0", "A0", "W", "K0", "Y", "pause"), calls);
    }

    @Test
    public void extractorsFactories() {
        // Kind 0 yields an empty extractor array and kind 2 yields exactly one extractor.
        h4.s_2 empty = new SwitchDispatcher(0), one = new SwitchDispatcher(2);
        assertEquals(0, empty.createExtractors().length);
        h4.p_2[] first = one.i(Uri.EMPTY, Collections.emptyMap());
        // The URI-and-headers overload gives the same single extractor type, but each call builds
        // a new instance, so two calls never share one.
        assertTrue(first.length == 1 && first[0] instanceof n5.d_2 && first[0] != one.createExtractors()[0]);
        // The configuration setters return the same factory, so they can be chained; a(null) is
        // accepted.
        assertSame(one, one.h(true).b(1).a(null));
    }

    @Test
    public void firebaseComponentsAndAnalyticsNoOp() {
        // The container holds one ta.a_2 entry keyed by its class; the kind 8 publisher reads it
        // as the first part of the user agent.
        k4_2 container = new k4_2(Collections.singletonMap(ta.a_2.class,
                Collections.singleton(new ta.a_2("fire-core", "21.0.0"))));
        Object background = new SwitchDispatcher(0).c(container);
        assertTrue(background instanceof ScheduledExecutorService);
        // Kind 0 returns the same executor on every call, so it is shared rather than built per
        // request, while kind 1 returns a different one.
        assertSame(background, new SwitchDispatcher(0).c(container));
        assertNotSame(background, new SwitchDispatcher(1).c(container));
        assertSame(UiExecutor.INSTANCE, new SwitchDispatcher(3).c(container));
        assertEquals("cct", ((TransportRegistrar.TransportFactory) new SwitchDispatcher(6).c(container)).backend);
        assertTrue(new SwitchDispatcher(7).c(container) instanceof FirebaseInstallationsRegistrar.Installations);
        // Kind 8 builds a ta.b_2 publisher from the container entries.
        ta.b_2 publisher = (ta.b_2) new SwitchDispatcher(8).c(container);
        ta.c_2.Y.registerVersion("kotlin", "2.2");
        // The version registered after the publisher was built still appears, so the string is
        // assembled when it is read: each entry is written as name/version, joined by spaces,
        // container entry first.
        assertEquals("fire-core/21.0.0 kotlin/2.2", publisher.getUserAgent());
        // Kind 0 accepts any f3.c_2 and has no visible effect; kind 1 casts its argument to
        // another type, so passing the publisher throws.
        new SwitchDispatcher(0).invoke(new f3.c_2() {});
        assertThrows(ClassCastException.class, () -> new SwitchDispatcher(1).invoke(publisher));
    }

    @Test
    public void drmSessionManagerProvider() {
        DrmSessionManager manager = new DrmSessionManager() {};
        // Kind 0 hands back the captured manager as is, and kind 1 takes it out of the ce.c_2
        // wrapper; both ignore the media item.
        assertSame(manager, new TaskDispatcher(manager, 0).get(MediaItem.EMPTY));
        assertSame(manager, new TaskDispatcher(new ce.c_2(manager), 1).get(MediaItem.EMPTY));
    }

    @Test
    public void mediaSessionTasks() throws Exception {
        session.f0_2 session = new session.f0_2(player, new Object());
        // Records each session callback as a short tag with its sequence number, so the order in
        // which tasks reach the controller can be checked.
        session.t_2 line = new session.t_2() {
            public void k(int seq) { calls.add("k" + seq); }
            public void y(int seq, v2.v0_2 commands) { calls.add("y" + seq); }
            public void w() { calls.add("w"); }
            public void onSessionResult(int seq, session.SessionResult result) { calls.add(seq + "=" + result.resultCode); }
        };
        o5.u_2 controller = new o5.u_2(line);
        // The monitor hands the player to a SwitchDispatcher, which pauses it; then the result goes out.
        TaskDispatcher task = new TaskDispatcher(new TaskDispatcher(new SwitchDispatcher(0), 0), 11);
        // The task returns x9.s_2.Y at once; the nested kind 0 dispatcher pauses the player, and
        // the result for sequence 4 reaches the line with code 0.
        assertSame(x9.s_2.Y, task.e(session, controller, 4));
        session.g1_2 remote = new TaskDispatcher(new v2.v0_2(), 5);
        // Kind 5 on a command set sends y with the given sequence number, which is logged as "y3".
        remote.f(line, 3);
        // Kind 6 sends w and ignores the sequence number.
        new TaskDispatcher(null, 6).f(line, 3);
        new SwitchDispatcher(0).f((o5.t_2) line, 5);
        // Once the session is released, the same task still returns Y but sends nothing more, so
        // neither "pause" nor a "6=" result follows "k5" in the log.
        session.release();
        assertSame(x9.s_2.Y, task.e(session, controller, 6));
        assertEquals(Arrays.asList("pause", "4=0", "y3", "w", "k5"), calls);

        MediaItem.Builder builder = new MediaItem.Builder();
        builder.uri = Uri.parse("https://example.org/a.m3u8");
        List<Object> items = Collections.singletonList(builder.build());
        // Kind 9 resolves its future to the captured item list.
        assertEquals(items, ((Future) new TaskDispatcher(t9.r0_2.w(items), 9).e(session, controller, 1)).get());
        // Kind 10 with nothing captured resolves to a result whose code is -6.
        assertEquals(-6, ((session.s1_2) ((Future) new TaskDispatcher(null, 10).e(session, controller, 2)).get()).resultCode);
        // Setting the items through the dispatcher reaches the real player, whose current item
        // then becomes the first of the list.
        new SwitchDispatcher(0).j(player, controller, items);
        assertSame(items.get(0), exo.getCurrentMediaItem());
        // Kind 20 applies the start position carried by o5.v_2, so 1500 shows up as the player's
        // P0 value.
        new SwitchDispatcher(20).d(player, new o5.v_2(items, 0, 1500));
        assertEquals(1500, exo.P0());
        Surface surface = new Surface(new SurfaceTexture(0));
        // Kind 2 passes the captured surface to the player as its video surface.
        new TaskDispatcher(surface, 2).accept(player);
        assertSame(surface, exo.videoSurface);
    }

    @Test
    public void transportStoreTasks() {
        // A fixed clock of 10000 and the 6000 setting keep the store's time-based results the same
        // on every run.
        f7.j_2 store = new f7.j_2(context, () -> 10_000L, new f7.j_2.Config(6_000));
        SQLiteDatabase db = store.a();
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, NULL), (2, 'idle', 1, NULL)");
        db.execSQL("INSERT INTO events (context_id, timestamp_ms) VALUES (1, 1000), (1, 5000)");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('src', 1, 3), ('src', 2, 4)");
        // Kind 16 reports 1 for the two events at 1000 and 5000 under that clock.
        assertEquals(1, new TaskDispatcher(store, 16).a());
        // Kind 19 hands contexts to the scheduler lambda; only the cct context arrives, with
        // attempt 1 and force false, and the idle row never does.
        new TaskDispatcher(new e7.h_2(store, (ctx, attempt, force) -> calls.add(ctx.backendName + attempt + force)), 19).a();
        assertEquals(Arrays.asList("cct1false"), calls);
        // Kind 18 groups the dropped-event rows by source and then by reason, giving counts 3 and
        // 4.
        assertEquals("{src={1=3, 2=4}}", ((c7.a_2) new TaskDispatcher(store, 18).a()).droppedEvents.toString());
        new TaskDispatcher(new e7.g_2(store), 17).a();
        // After kind 17 runs with e7.g_2, the dropped-event table reads as empty.
        assertTrue(((c7.a_2) new TaskDispatcher(store, 18).a()).droppedEvents.isEmpty());
    }

    @Test
    public void messagingCompletions() throws Exception {
        // Completed task with neither a result nor an error, reused as the argument to every
        // completion below.
        v8.h_2 done = new v8.o_2(null, null);
        PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test");
        lock.acquire();
        // The completion releases the lock it finds in this static field, so the lock must be
        // stored there before kind 23 runs.
        c0_2.a = lock;
        Intent intent = new Intent().putExtra(c0_2.EXTRA_WAKEFUL_INTENT, true);
        // Kind 23 releases the wake lock and removes the wakeful extra from the intent.
        new TaskDispatcher(intent, 23).onComplete(done);
        assertFalse(lock.isHeld() || intent.hasExtra(c0_2.EXTRA_WAKEFUL_INTENT));
        e0_2 request = new e0_2(intent);
        new TaskDispatcher(request, 24).onComplete(done);
        // Kind 24 completes the task held by the request.
        assertTrue(request.b.getTask().h());
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        ScheduledFuture<?> future = executor.schedule(() -> {}, 1, TimeUnit.HOURS);
        // Kind 25 cancels the scheduled future, which would otherwise wait an hour.
        new TaskDispatcher(future, 25).onComplete(done);
        assertTrue(future.isCancelled());
        executor.shutdown();

        TaskDispatcher rpc = new TaskDispatcher(new androidx.appcompat.widget.w_2(), 0);
        Bundle bundle = new Bundle();
        bundle.putString("registration_id", "tok");
        // A registration_id in the bundle is returned as the token.
        assertEquals("tok", rpc.t(new v8.o_2(bundle, null)));
        bundle.clear();
        bundle.putString("error", "RST");
        // An "RST" error is reported as an IOException with the message "INSTANCE_ID_RESET".
        assertEquals("INSTANCE_ID_RESET", assertThrows(IOException.class, () -> rpc.t(new v8.o_2(bundle, null))).getMessage());
        IOException down = new IOException("down");
        // An exception already on the task is rethrown as the same instance.
        assertSame(down, assertThrows(IOException.class, () -> rpc.t(new v8.o_2(null, down))));
        // A task with neither a bundle nor an error gives "SERVICE_NOT_AVAILABLE".
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> rpc.t(done)).getMessage());
    }

    @Test
    public void keyEventReply() throws Exception {
        // Two nested kind 0 dispatchers forward the reply down to the g.u0_2 consumer, which logs
        // the handled flag.
        TaskDispatcher reply = new TaskDispatcher(new TaskDispatcher(new g.u0_2(calls::add), 0), 0);
        qg.c_2 json = new qg.c_2();
        json.put("handled", true);
        reply.reply(json);
        // A null reply and a reply without "handled" both count as not handled, so each logs
        // false.
        reply.reply(null);
        reply.reply(new qg.c_2());
        assertEquals(Arrays.asList(true, false, false), calls);
    }

    @Test
    public void cameraImageCallbacks() {
        // Ring buffer with room for one image.
        h0.c_2 ring = new h0.c_2(1);
        TaskDispatcher zsl = new TaskDispatcher(new s.q3_2(ring), 0);
        y.j1_2 first = () -> calls.add("closed"), second = () -> {};
        // With a capacity of one, second displaces first and first's method logs "closed"; a null
        // image is skipped, and the throwing acquire does not escape d.
        zsl.d(() -> first);
        zsl.d(() -> second);
        zsl.d(() -> null);
        zsl.d(() -> { throw new IllegalStateException("reader closed"); });
        assertSame(second, ring.dequeue());
        a0.n1_2 reader = () -> second;
        y.o1_2 wrapper = new y.o1_2(calls::add);
        // Kind 1 passes the reader to the wrapper's listener and counts the call in Z.
        new TaskDispatcher(wrapper, 1).d(reader);
        assertEquals(1, wrapper.Z);
        assertEquals(Arrays.asList("closed", reader), calls);
    }
}
