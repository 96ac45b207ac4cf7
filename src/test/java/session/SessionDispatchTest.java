/*
 * Exercises the session's dispatch jobs, each a DispatchTask or TaskRunner whose trailing int
 * picks which job runs over the objects passed in. Every test gets a fresh ExoPlayer,
 * SessionCompat and SessionImpl. The got list records, in order, what the remote controller,
 * consumers and receivers saw. Tests cover connecting a controller, publishing the compat queue
 * with artwork, running queued commands in turn, skipping tasks after release, installing a new
 * player, relaying custom command results and removing controllers.
 */
package session;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import androidx.media3.exoplayer.ExoPlayer;
import app.dispatch.TaskRunner;
import app.dispatch2.DispatchTask;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;
import common.MetadataBuilder;
import compat.QueueEntry;
import compat.SessionCompat;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import media.MediaEntry;
import media.MediaInfo;
import media.PlayerCommands;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionDispatchTest {
    private final List<Object> got = new ArrayList<>();
    private final ExoPlayer player = new ExoPlayer(new ExoPlayer.Builder(RuntimeEnvironment.getApplication()));
    private final SessionCompat compat = new SessionCompat(RuntimeEnvironment.getApplication(), "test");
    private final SessionImpl session = new SessionImpl(new PlayerWrapper(player), new SessionCallback(), compat);

    /**
     * Remote records the state bundle on connect and records each disconnect. When broken is set,
     * it throws RemoteException from onConnected to drive the failure path.
     */
    private class Remote extends ControllerStub {
        boolean broken;

        Remote() {
            super(new Binder());
        }

        public void onConnected(int sequence, Bundle state) throws RemoteException {
            if (broken) {
                throw new RemoteException();
            }
            got.add(state);
        }

        public void onDisconnected(int sequence) {
            got.add("disconnected");
        }
    }

    @Test
    public void controllerIsConnectedWithTheSessionsValuesOrToldItIsNot() {
        session.sessionExtras.putString("k", "v");
        Remote remote = new Remote();
        // The trailing 3 is expected to come back in the connection state as "interfaceVersion".
        ControllerInfo controller = new ControllerInfo(new p5.g0_2("app", 1, 1), 1, 1, false, new ControllerLink(remote), null, 3);
        // The controller starts out pending; a successful connection must take it out of
        // pendingControllers and register it with controllersManager.
        session.stub.pendingControllers.add(controller);
        new DispatchTask(session.stub, controller, session, remote, 9).run();
        Bundle state = (Bundle) got.get(0);
        // The state bundle carries the interface version, the extras put on the session above and
        // the compat session's platform token.
        assertEquals(asList(3, "v", compat.impl.sessionToken.token, true, true),
                asList(state.getInt("interfaceVersion"), state.getBundle("sessionExtras").getString("k"),
                        (android.os.Parcelable) state.getParcelable("platformToken"), session.stub.pendingControllers.isEmpty(),
                        session.stub.controllersManager.b0(controller)));
        remote.broken = true;
        // When onConnected throws, the task tells the controller it is disconnected. After release
        // the task also only disconnects, which gives two "disconnected" entries.
        new DispatchTask(session.stub, controller, session, remote, 9).run();
        session.release();
        new DispatchTask(session.stub, controller, session, remote, 9).run();
        assertEquals(asList(state, "disconnected", "disconnected"), got);

        SessionImpl refusing = new SessionImpl(new PlayerWrapper(player), new SessionCallback(), compat) {
            @Override
            public ConnectionResult onConnect(ControllerInfo info) {
                ConnectionResult result = super.onConnect(info);
                // Forcing isAccepted to false makes the task refuse the controller, so it never
                // reaches the manager and is sent onDisconnected instead.
                result.isAccepted = false;
                return result;
            }
        };
        remote.broken = false;
        new DispatchTask(refusing.stub, controller, refusing, remote, 9).run();
        assertEquals(asList(false, "disconnected"), asList(refusing.stub.controllersManager.b0(controller), got.get(3)));
    }

    @Test
    public void queueIsPublishedWithArtworkOnceEveryBitmapIsDone() {
        MetadataBuilder metadata = new MetadataBuilder();
        metadata.title = "Song";
        metadata.artist = "Band";
        // folderType 2 is expected to appear as the BT_FOLDER_TYPE extra on the first queue item.
        metadata.folderType = 2;
        android.support.v4.media.session.u_2 request = new android.support.v4.media.session.u_2(20);
        List<MediaEntry> items = asList(new MediaEntry("a", new MediaInfo(metadata), new common.RequestInfo(request)),
                new MediaEntry("", new MediaInfo(new MetadataBuilder()), new common.RequestInfo(request)));
        futures.SettableResult artwork = new futures.SettableResult();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        artwork.set(bitmap);
        // One artwork load succeeded and one failed, and the failed one leaves its item without an
        // icon rather than holding back the queue.
        List<Object> bitmaps = asList(artwork, new futures.FailedFuture(new IOException()));
        AtomicInteger loaded = new AtomicInteger();
        // loaded is shared across runs. After the first run the queue is still unset, and only the
        // second run, with both bitmaps accounted for, publishes it.
        new DispatchTask(session.legacyStub, loaded, items, bitmaps, 8).run();
        assertNull(compat.impl.queue);
        new DispatchTask(session.legacyStub, loaded, items, bitmaps, 8).run();
        QueueEntry first = compat.impl.queue.get(0);
        QueueEntry second = compat.impl.queue.get(1);
        // Title and artist become the title and subtitle, and queue ids follow list position, 0
        // then 1.
        assertEquals(asList("a", "Song", "Band", bitmap, 2L, 0L, null, null, 1L),
                asList(first.description.mediaId, first.description.title, first.description.subtitle,
                        first.description.iconBitmap, first.description.extras.getLong("android.media.extra.BT_FOLDER_TYPE"),
                        first.queueId, second.description.mediaId, second.description.iconBitmap, second.queueId));
    }

    @Test
    public void queuedCommandsRunInTurn() {
        QueuedCommand record = new QueuedCommand();
        SettableFuture<Object> first = SettableFuture.create();
        // got.add always returns true, so each command records its number and yields its future.
        // The first future is left unfinished so the later commands must wait.
        record.commands.add(() -> got.add(1) ? first : null);
        record.commands.add(() -> got.add(2) ? Futures.immediateFuture(null) : null);
        record.commands.add(() -> got.add(3) ? Futures.immediateFuture(null) : null);
        // K starts the chain, and only command 1 runs until first completes. Then 2 and 3 run
        // straight away, because their futures are already done.
        session.stub.controllersManager.K(record);
        assertEquals(asList(1), got);
        first.set(null);
        assertEquals(asList(1, 2, 3), got);
    }

    @Test
    public void sessionTasksStopWithTheSession() throws Exception {
        concurrent.SettableResult done = new concurrent.SettableResult();
        concurrent.SettableResult failed = new concurrent.SettableResult();
        futures.SettableResult future = new futures.SettableResult();
        // Mode 10 hands the future to the consumer and completes done with null. When the consumer
        // throws, failed is still completed.
        new DispatchTask(session, done, (util.ResultConsumer) got::add, future, 10).run();
        new DispatchTask(session, failed, (util.ResultConsumer) f -> { throw new IllegalStateException(); }, future, 10).run();
        PlayerTask task = (wrapper, controller, list) -> got.add(list);
        // Mode 11 runs the player task with the list while the session is live; the run after
        // release is skipped, so only ["x"] is recorded.
        new DispatchTask(session, task, null, asList("x"), 11).run();
        session.release();
        new DispatchTask(session, task, null, asList("y"), 11).run();
        assertEquals(asList(future, asList("x")), got);
        assertTrue(done.isDone() && failed.isDone());
        assertNull(done.get());
    }

    @Test
    public void newPlayerIsSetUpWithCommandGatedValues() throws Exception {
        SessionPlayer controller = new SessionPlayer(player);
        controller.availableCommands = new PlayerCommands(Set.of(1, 23));
        // Although the player was given 0.5f, the session's recorded volume is expected to be 1.0f
        // with only commands 1 and 23 available.
        player.L0(0.5f);
        // Mode 3 makes controller the session's player, keeps the default callback and activates
        // the compat session. It also copies the available commands to the session and the legacy
        // stub.
        new TaskRunner(3, session, controller).run();
        PlaybackInfo info = (PlaybackInfo) session.playerInfo;
        assertEquals(asList(controller, true, true, 1.0f, common.MetadataInfo.EMPTY, controller.availableCommands, controller),
                asList(session.player, session.callback instanceof SessionCallback, compat.impl.session.isActive(), info.volume,
                        info.playlistMetadata, session.playerCommands, session.legacyStub.stub.player));
        futures.SettableResult state = new futures.SettableResult();
        // Mode 4 completes state with a snapshot whose playbackState matches the player's.
        new TaskRunner(4, session, state).run();
        assertEquals(player.getPlaybackState(), ((PlayerState) state.get()).playbackState);
    }

    @Test
    public void customCommandResultReachesTheReceiver() {
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                got.add(code);
            }
        };
        futures.PendingResult ok = new futures.PendingResult();
        ok.set(new SessionResult(0));
        futures.PendingResult cancelled = new futures.PendingResult();
        cancelled.cancel(false);
        futures.PendingResult failed = new futures.PendingResult();
        failed.setException(new IOException());
        // Mode 5 sends the receiver the result's own code for a success (0), 1 for a cancellation
        // and -1 for a failure.
        for (futures.PendingResult result : asList(ok, cancelled, failed)) {
            new TaskRunner(5, result, receiver).run();
        }
        assertEquals(asList(0, 1, -1), got);
    }

    @Test
    public void controllersAreRemovedByBinderOrAsThemselves() {
        SessionManager manager = new SessionManager(session);
        Binder binder = new Binder();
        ControllerInfo first = new ControllerInfo(new p5.g0_2("a", 1, 1), 1, 1, false, new t_2() {}, null);
        ControllerInfo second = new ControllerInfo(new p5.g0_2("b", 2, 2), 2, 2, false, new t_2() {}, null);
        SessionCommands commands = new SessionCommands(Set.of());
        // Each controller is registered under its own binder, so first can later be found through
        // a BinderWrapper around binder.
        manager.controllers.w(binder, first, commands, PlayerCommands.ALL);
        manager.controllers.w(new Binder(), second, commands, PlayerCommands.ALL);
        // Mode 7 removes a controller by its binder, while mode 8 removes one given as the
        // ControllerInfo itself.
        new TaskRunner(7, manager, new BinderWrapper(binder)).run();
        new TaskRunner(8, manager, second).run();
        // Mode 6 calls send with first. The RemoteException it throws must not escape run, because
        // the test goes on to assert after it.
        new TaskRunner(6, new ControllerCallback() {
            public void send(ControllerInfo controller) throws RemoteException {
                got.add(controller);
                throw new RemoteException();
            }
        }, first).run();
        assertFalse(manager.controllers.b0(first) || manager.controllers.b0(second));
        assertSame(first, got.get(0));
    }
}
