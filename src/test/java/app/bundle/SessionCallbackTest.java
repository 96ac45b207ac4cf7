/*
 * Tests SessionCallback, whose integer kind picks one job. The jobs are adding a legacy queue item
 * to a session's player, sending a session result once a future is done, several camera capture
 * steps, and running an upload again. The media tests share one ExoPlayer inside a session and a
 * ControllerInfo whose callback records each result as "sequence:code" in sent. Failed futures are
 * unwrapped through failure so that tests can check the cause.
 */
package app.bundle;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import async.FutureValue;
import camera.CaptureProcessor;
import camera.CaptureSession;
import capture.CaptureSettings;
import capture.SurfaceClosedError;
import capture.SurfaceHandle;
import common.MediaMetadataInfo;
import compat.ParcelableMediaDescription;
import futures.FailedFuture;
import imaging.CapturePipeline;
import imaging.PictureTaker;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import pipeline.CaptureRequestHandler;
import session.ControllerInfo;
import session.LegacySessionStub;
import session.SessionResult;

@RunWith(RobolectricTestRunner.class)
public class SessionCallbackTest {
    /**
     * Both the controller's result callback and the upload test record into this list.
     */
    private final List<String> sent = new ArrayList<>();
    private final ExoPlayer player = new ExoPlayer(new ExoPlayer.Builder(RuntimeEnvironment.getApplication()));
    private final session.f0_2 session = new session.f0_2(new o5.m1_2(player), null);
    private final ControllerInfo controller = new ControllerInfo(new p5.g0_2("com.car", 1, 2), 1, 2, false,
            new session.t_2() {
                @Override
                public void onSessionResult(int sequence, SessionResult result) {
                    sent.add(sequence + ":" + result.resultCode);
                }
            }, new Bundle());

    private static Throwable failure(FutureValue future) {
        // get must throw ExecutionException; the helper returns the cause it wraps.
        return assertThrows(ExecutionException.class, future::get).getCause();
    }

    @Test
    public void legacyQueueItemIsAddedAsAPlayableItem() {
        Bundle extras = new Bundle();
        // The extras hold a folder type, a title under the media3 title key, and one plain key, so
        // the test can see which keys are taken up by the mapping and which are passed on.
        extras.putLong("android.media.extra.BT_FOLDER_TYPE", 2);
        extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", "Episode 1: Pilot");
        extras.putString("show", "Tales");
        ParcelableMediaDescription description = new ParcelableMediaDescription("ep-1", "Pilot", "Tales", "First",
                null, Uri.parse("https://cdn.test/ep1.png"), extras, Uri.parse("https://cdn.test/ep1.m3u8"));
        LegacySessionStub stub = new LegacySessionStub(session);
        new SessionCallback(-1, stub, description).run(controller);
        // A description whose media id is empty is not added, which leaves the count at 1 below.
        new SessionCallback(-1, stub, new ParcelableMediaDescription("", "No id", null, null, null, null, null, null)).run(controller);

        assertEquals(1, player.getMediaItemCount());
        MediaItem item = player.getCurrentMediaItem();
        assertEquals("ep-1", item.mediaId);
        assertEquals(Uri.parse("https://cdn.test/ep1.m3u8"), item.requestMetadata.mediaUri);
        MediaMetadataInfo metadata = (MediaMetadataInfo) item.mediaMetadata;
        assertEquals(asList(true, false), asList(metadata.playable, metadata.browsable));
        // The title comes from the title key in the extras, the display title from the
        // description's own title, and the folder type 2 from the folder-type extra.
        assertEquals(asList("Episode 1: Pilot", "Pilot", 2), asList(metadata.title.toString(),
                metadata.displayTitle.toString(), metadata.folderType));
        // Only the plain "show" key reaches the metadata extras, while the caller's bundle still
        // holds all three keys. So the keys are left out of a separate bundle and are never
        // removed from the original.
        assertEquals(Collections.singleton("show"), metadata.extras.keySet());
        assertEquals(3, extras.size());
    }

    @Test
    public void resultIsSentWhenTheOperationIsDone() {
        x9.s_2 cancelled = new x9.s_2();
        cancelled.cancel(false);
        for (FutureValue future : asList(new x9.s_2(new SessionResult(0)), new FailedFuture(new UnsupportedOperationException()),
                new FailedFuture(new IOException()), cancelled)) {
            new SessionCallback(7, session, controller).accept(future);
        }
        // With sequence 7 for each future: a result with code 0 sends 0, an
        // UnsupportedOperationException sends -6, any other failure sends -1, and a cancelled
        // future sends 1.
        assertEquals(asList("7:0", "7:-6", "7:-1", "7:1"), sent);
    }

    @Test
    public void captureSteps() throws Exception {
        Surface surface = new Surface(new SurfaceTexture(0));
        // Kind 0 runs on an inline executor. The future is already done when apply returns, and
        // the surface has been released.
        FutureValue ready = new SessionCallback(0, new CaptureProcessor(async.InlineExecutor.INSTANCE), new SurfaceHandle(surface)).apply(null);
        assertTrue(ready.isDone());
        assertFalse(surface.isValid());

        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        x9.s_2 opening = new x9.s_2();
        // Kind 1 waits on the opening future. Setting it before the scheduler's timeout passes
        // "session" through.
        FutureValue opened = new SessionCallback(1, new CaptureSession(scheduler), opening).apply(null);
        opening.set("session");
        assertEquals("session", opened.get());
        // An opening future that never completes fails with a TimeoutException raised through the
        // scheduler, which is shut down afterwards.
        assertTrue(failure(new SessionCallback(1, new CaptureSession(scheduler), new x9.s_2()).apply(null)) instanceof TimeoutException);
        scheduler.shutdown();

        SurfaceHandle first = new SurfaceHandle(surface);
        SurfaceHandle second = new SurfaceHandle(surface);
        SessionCallback surfaces = new SessionCallback(2, new camera.SyncCaptureSession(), asList(first, second));
        // Kind 2 checks the returned list against the two handles: an empty list fails with
        // IllegalArgumentException.
        assertTrue(failure(surfaces.apply(Collections.emptyList())) instanceof IllegalArgumentException);
        // A null at position 1 fails with an error naming the second handle, so positions in the
        // list match the order of the handles.
        assertSame(second, ((SurfaceClosedError) failure(surfaces.apply(asList("s1", null)))).surface);
        assertEquals(asList("s1", "s2"), surfaces.apply(asList("s1", "s2")).get());

        PictureTaker taker = new PictureTaker();
        taker.pipelineHolder.value = new CapturePipeline(null);
        List<CaptureSettings> settings = asList(new CaptureSettings(Map.of(CaptureSettings.ROTATION_OPTION, 90)));
        // A pipeline built without a bridge makes kind 3 fail at once with this message.
        assertEquals("Failed to take picture: pipeline is not ready.", failure(new SessionCallback(3, taker, settings).apply(null)).getMessage());
        com.google.firebase.messaging.t_2 bridge = new com.google.firebase.messaging.t_2();
        CaptureRequestHandler handler = new CaptureRequestHandler();
        bridge.Y = handler;
        taker.pipelineHolder.value = new CapturePipeline(bridge);
        FutureValue picture = new SessionCallback(3, taker, settings).apply(null);
        // With a handler in place, one request is recorded with quality 100 and the rotation of 90
        // taken from the capture settings.
        assertEquals(asList(100, 90), asList(handler.requests.get(0).quality, handler.requests.get(0).rotation));
        // The future returned is the request's own picture future, not a copy.
        assertSame(handler.requests.get(0).picture, picture);
    }

    @Test
    public void uploadIsRetriedWithTheNextAttempt() {
        // The store uses a clock fixed at 0 and config value 0, so nothing depends on real time.
        f7.j_2 store = new f7.j_2(RuntimeEnvironment.getApplication(), () -> 0L, new f7.j_2.Config(0));
        transport.TransportTarget target = transport.TransportTarget.builder().setBackendName("cct").build();
        upload.UploadRunner runner = new upload.UploadRunner(store, (context, attempt, force) -> sent.add(
                ((z6.i_2) context).backendName + attempt + force));
        ((g7.b_2) new SessionCallback(2, runner, target)).a();
        // The callback reaches the runner's scheduler with the backend name, attempt 3 and force
        // set to false.
        assertEquals(asList("cct3false"), sent);
    }
}
