/*
 * Tests CallbackHub and DispatchConsumer. The kind or constructor of each selects one camera-side
 * action: serving a requested surface, clearing a scope and a hint, releasing a processor output
 * on its GL thread, reporting unusable surfaces to Dart, handling a recording error, or reporting
 * window layout. A last test checks the default answers of DelegatingFrameSource.
 */
package app.camera;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import app.bridge.PreviewHostApi;
import core.RequestedSurface;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import processing.FrameProcessor;
import processing.GlRenderer;
import recording.RecordingController;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

    @Test
    public void hubServesSurfacesAndClearsScopeAndHint() {
        RequestedSurface request = new RequestedSurface(new Size(640, 480));
        // Kind 0 gives the request a surface, which is valid until the request is finished.
        new CallbackHub(0).onSurfaceRequested(request);
        Surface surface = request.surface();
        assertTrue(surface.isValid());
        request.finish(0);
        assertFalse(surface.isValid());
        io.sentry.o2_2 scope = new io.sentry.o2_2();
        scope.tags.put("k", "v");
        scope.d(() -> "tx");
        new CallbackHub(0).d(scope);
        io.sentry.android.core.c0_2 hint = new io.sentry.android.core.c0_2();
        hint.Z.countDown();
        new CallbackHub(0).accept(hint);
        // After the hub's calls, scope.b is null, no tags remain, and the hint's latch count is 1.
        assertEquals(asList(null, 0, 1L), asList(scope.b, scope.tags.size(), hint.Z.getCount()));
    }

    @Test
    public void closedOutputLeavesTheRendererOnlyOnItsGlThread() {
        GlRenderer renderer = new GlRenderer();
        renderer.initialized = true;
        FrameProcessor processor = new dual.DualFrameProcessor(renderer);
        Surface surface = new Surface(new SurfaceTexture(0));
        processing.ProcessedOutput output = () -> {};
        processor.outputSurfaces.put(output, surface);
        renderer.outputSurfaces.add(surface);
        // The GL thread is set to another thread, so the removal is attempted off that thread.
        renderer.glThread = new Thread();
        try {
            new DispatchConsumer(2, processor, output).accept(null);
            fail();
        } catch (IllegalStateException expected) {
            // The call throws IllegalStateException and the surface stays in the renderer's list,
            // so the renderer is changed only on its own thread.
            assertTrue(renderer.outputSurfaces.contains(surface));
        }
        // The mapping is put again so that the second attempt starts from the same state.
        processor.outputSurfaces.put(output, surface);
        renderer.glThread = Thread.currentThread();
        new DispatchConsumer(1, processor, output).accept(null);
        // On the GL thread itself, kind 1 empties both the processor's map and the renderer's
        // list.
        assertTrue(processor.outputSurfaces.isEmpty() && renderer.outputSurfaces.isEmpty());
    }

    @Test
    public void unusableSurfaceIsReportedToDartWhoseReplyIsTaken() {
        DartExecutor messenger = new FlutterEngine(RuntimeEnvironment.getApplication()).getDartExecutor();
        List<Object> errors = new ArrayList<>();
        new BasicMessageChannel<>(messenger.dart, "dev.flutter.pigeon.SystemServicesFlutterApi.onCameraError",
                StandardMessageCodec.INSTANCE).setMessageHandler((message, reply) -> {
                    errors.add(message);
                    reply.reply(new ArrayList<>());
                });
        PreviewHostApi preview = new PreviewHostApi(new capture.ApiHost(new plugin.SystemServicesCallbacks(), messenger));
        // The surface is released for every code, but only code 2 and the unknown code 7 send an
        // error; codes 0, 1, 3 and 4 send nothing.
        for (int code : new int[] {0, 1, 2, 3, 4, 7}) {
            RequestedSurface request = new RequestedSurface(new Size(4, 4));
            Surface surface = new Surface(new SurfaceTexture(0));
            request.provideSurface(surface, Runnable::run, new DispatchConsumer(preview, surface));
            request.finish(code);
            assertFalse(surface.isValid());
        }
        assertEquals(asList(asList("2: Provided surface could not be used by the camera."),
                asList("7: Attempt to provide a surface resulted with unrecognizable code.")), errors);
    }

    @Test
    public void firstRecordingErrorIsHandledAndLayoutReported() {
        RecordingController recorder = new RecordingController();
        List<Object> handled = new ArrayList<>();
        recorder.errorListeners.add(handled::add);
        futures.ResultCompleter completer = new futures.ResultCompleter();
        Exception first = new errors.ResourceException("encoder");
        new DispatchConsumer(3, recorder, completer).accept(first);
        new DispatchConsumer(3, recorder, completer).accept(new RuntimeException("later"));
        // The first error moves the state to 5, reaches the listener and completes the completer;
        // the later error adds nothing.
        assertEquals(asList(5, asList(first), true), asList(recorder.state, handled, completer.future().isDone()));

        Activity activity = Robolectric.setupActivity(Activity.class);
        window.WindowSizeTracker tracker = new window.WindowSizeTracker();
        List<layout.LayoutInfo> layouts = new ArrayList<>();
        tracker.listener = (changed, layout) -> layouts.add(layout);
        new DispatchConsumer(5, tracker, activity).accept(null);
        // Kind 5 reports a layout whose bounds match the activity's current window metrics.
        assertEquals(activity.getWindowManager().getCurrentWindowMetrics().getBounds(), layouts.get(0).bounds);
    }

    @Test
    public void frameSourceForwardsToTheCaptureResult() {
        DelegatingFrameSource source = new DelegatingFrameSource(new camera.compat.CameraCompatImpl(0));
        metadata.MetadataBuilder metadata = new metadata.MetadataBuilder();
        source.populate(metadata);
        // Over a CameraCompatImpl built with 0, the source gives timestamp -1, status UNKNOWN and
        // an empty tag set.
        assertEquals(asList(-1L, capture.CaptureStatus.UNKNOWN, true),
                asList(source.getTimestamp(), metadata.status, source.getTags().tags.isEmpty()));
    }
}
