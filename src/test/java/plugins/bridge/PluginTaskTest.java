/*
 * Runs PluginTask with different collaborators and checks what each run does. The runs cover a
 * media key forwarded to a playing session, session updates sent to a controller until release, a
 * camera provider announced to Dart, and a Firebase app described for initialisation. Each run
 * completes before the assertion after it. The player is first brought to a ready state by
 * spinning the main looper. Results are read from the player, the session, lists filled by
 * callbacks, or completed tasks.
 */
package plugins.bridge;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.util.concurrent.Futures;
import firebaseapp.AppInstance;
import futures.ResultFuture;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.ControllerInfo;
import session.KeyEventForwarder;
import session.SessionImpl;
import tasks.TaskCompletion;

@RunWith(RobolectricTestRunner.class)
public class PluginTaskTest {
    private final DartExecutor messenger = new FlutterEngine(RuntimeEnvironment.getApplication()).getDartExecutor();

    @Test
    public void mediaKeyReachesThePlayerAndUpdatesStopWithTheSession() throws Exception {
        ExoPlayer player = new ExoPlayer(new ExoPlayer.Builder(RuntimeEnvironment.getApplication()));
        player.d();
        // Polls up to 200 times, idling the main looper and sleeping 5 ms each time, until the
        // playback state is 3, media3's READY state. That is at most about one second.
        for (int i = 0; i < 200 && player.getPlaybackState() != 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        SessionImpl session = new SessionImpl(new o5.m1_2(player), null);
        Bundle hints = new Bundle();
        hints.putBoolean("androidx.media3.session.MediaNotificationManager", true);
        KeyEventForwarder forwarder = new KeyEventForwarder(session);
        // A placeholder pending value, so that the assertion can see the key handling clear it to
        // null.
        forwarder.pendingTask = "waiting";
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        // A controller whose hints carry the notification manager flag. Play/pause starts
        // playback, the session's player info follows, and the pending value is cleared.
        new PluginTask(forwarder, new ControllerInfo(new p5.g0_2("app", 1, 1), 1, 3, false, null, hints), key, 3).run();
        assertEquals(asList(true, true, null), asList(player.isPlaying(), session.playerInfo.playing, forwarder.pendingTask));
        // The same key from another controller, with no hints, toggles playback off again.
        new PluginTask(forwarder, new ControllerInfo(new p5.g0_2("b", 2, 2), 1, 3, false, new session.t_2() {}, null), key, 3).run();
        assertEquals(false, player.isPlaying());

        List<Object> updates = new ArrayList<>();
        session.ControllerNotifier controller = (info, sessionKey) -> updates.add(info);
        // Sends the session's player info to the controller once. After release the same kind of
        // task sends nothing, so updates holds one entry.
        new PluginTask(session, controller, new session.SessionKey(1, 0, Collections.emptyList()), 4).run();
        session.release();
        new PluginTask(session, controller, null, 4).run();
        assertEquals(asList(session.playerInfo), updates);
    }

    @Test
    public void cameraProviderIsAnnouncedToDartOnce() {
        List<Object> created = new ArrayList<>();
        // Stands in for Dart by recording every create message the host sends.
        messenger.dart.setMessageHandler("dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create",
                (message, reply) -> created.add(StandardMessageCodec.INSTANCE.decodeMessage(message)));
        channel.MessageChannel hostApi = new channel.MessageChannel(messenger, "camera", new StandardMessageCodec(),
                new instances.InstanceRegistry());
        List<Object> answers = new ArrayList<>();
        instances.ReplyResult result = new instances.ReplyResult() {
            public void success(Object value) {
                answers.add(value);
            }

            public void error(Throwable error) {
                answers.add(error.getCause().getMessage());
            }
        };
        ResultFuture provider = ResultFuture.of(Futures.immediateFuture(new camera.CameraProvider()));
        // Running twice with the same provider announces it to Dart only once, yet both runs
        // answer with the same identifier.
        new PluginTask(hostApi, provider, result, 8).run();
        new PluginTask(hostApi, provider, result, 8).run();
        // A failed future reaches error, whose cause carries the original message.
        new PluginTask(hostApi, ResultFuture.of(Futures.immediateFailedFuture(new IllegalStateException("no camera"))),
                result, 8).run();
        assertEquals(asList(asList(asList(65536L)), 65536L, 65536L, "no camera"),
                asList(created, answers.get(0), answers.get(1), answers.get(2)));
    }

    @Test
    public void firebaseAppIsDescribedUnlessDeleted() throws Exception {
        // Registers plugin constants under messaging, which the initialise result must carry.
        io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry.registerPlugin("messaging",
                app -> new v8.o_2(singletonMap("AUTO_INIT", true), null));
        AppInstance app = new AppInstance("[DEFAULT]", new firebase.AppOptions("1:2:android:3", "key", null, null, "2", null, "p"), true);
        TaskCompletion initialized = new TaskCompletion();
        new PluginTask(new firebasecore.CoreBridge(), app, initialized, 9).run();
        // Blocks until the task finishes, then reads the described app.
        firebasecore.InitializeResult result = (firebasecore.InitializeResult) sync.TaskAwaiter.await(initialized.task);
        assertEquals(asList("[DEFAULT]", "key", true, singletonMap("messaging", singletonMap("AUTO_INIT", true))),
                asList(result.name, result.options.apiKey, result.dataCollectionEnabled, result.pluginConstants));
        // After release, the same task fails with a deleted-app error instead of describing the
        // app.
        app.release();
        TaskCompletion deleted = new TaskCompletion();
        new PluginTask(new firebasecore.CoreBridge(), app, deleted, 9).run();
        assertEquals("FirebaseApp was deleted", deleted.task.getException().getMessage());
    }
}
