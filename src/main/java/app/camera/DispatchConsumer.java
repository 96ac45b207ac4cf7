/*
 * Runs one of several completion actions when a value arrives, chosen by kind, with first, second
 * and the value read as kind-specific types. Kind 0 releases a surface and its texture. Kinds 1
 * and 2 close a processed output and remove its surface from the processor's GL renderer. Kind 3
 * records a recording's first error and completes its completer, and kind 5 pushes a fresh layout
 * to a window listener. Every other kind, including the 6 set by the second constructor, releases
 * a provided surface and reports failing result codes over a Flutter channel.
 */
package app.camera;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import callbacks.ValueConsumer;

import capture.ApiHost;

import core.SurfaceResult;

import dual.DualFrameProcessor;

import errors.ResourceException;

import futures.ResultCompleter;

import gl.GlChecks;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.Collections;

import messaging.MessageChannel;
import plugin.SystemServicesCallbacks;

import processing.FrameProcessor;
import processing.GlRenderer;
import processing.ProcessedOutput;

import recording.RecordingController;

import app.bridge.CallbackAdapter;
import app.bridge.PreviewHostApi;

import window.LayoutListener;
import window.WindowSizeTracker;

/**
 * A consumer whose action on {@link #accept(Object)} is chosen by {@code kind}.
 */
public final class DispatchConsumer implements ValueConsumer {

    /**
     * Kinds 0, 1, 2, 3 and 5 have their own cases; any other value, such as 4 or 6, runs the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here: objects that don't match the kind only fail with ClassCastException
     * when accept runs.
     */
    public DispatchConsumer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                Surface surface = (Surface) first;
                SurfaceTexture texture = (SurfaceTexture) second;
                // The accepted value is ignored; both objects are released so neither outlives the
                // surface request.
                surface.release();
                texture.release();
                break;
            case 1:
                FrameProcessor processor = (FrameProcessor) first;
                ProcessedOutput output = (ProcessedOutput) second;
                // The output is closed even when the processor has no surface registered for it.
                output.close();
                Surface removedSurface = (Surface) processor.outputSurfaces.remove(output);
                // A null result means this output had no surface, so the renderer is not touched.
                if (removedSurface != null) {
                    GlRenderer renderer = processor.renderer;
                    // The renderer must be initialized and this call must run on its GL thread
                    // before its output surfaces can be changed.
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkThread(renderer.glThread);
                    renderer.removeOutputSurface(removedSurface, true);
                }
                break;
            // Same steps as kind 1, applied to the dual processor's output map and renderer.
            case 2:
                DualFrameProcessor dualProcessor = (DualFrameProcessor) first;
                ProcessedOutput dualOutput = (ProcessedOutput) second;
                dualOutput.close();
                Surface dualRemovedSurface = (Surface) dualProcessor.outputSurfaces.remove(dualOutput);
                if (dualRemovedSurface != null) {
                    GlRenderer dualRenderer = dualProcessor.renderer;
                    GlChecks.checkInitialized(dualRenderer.initialized, true);
                    GlChecks.checkThread(dualRenderer.glThread);
                    dualRenderer.removeOutputSurface(dualRemovedSurface, true);
                }
                break;
            case 3:
                RecordingController recording = (RecordingController) first;
                Throwable error = (Throwable) value;
                ResultCompleter completer = (ResultCompleter) second;

                // Only the first error is recorded.
                if (recording.errorCause == null) {
                    // A ResourceException moves the recording to state 5, and any other Throwable
                    // moves it to state 6.
                    if (error instanceof ResourceException) {
                        recording.setState(5);
                    } else {
                        recording.setState(6);
                    }

                    recording.errorCause = error;

                    recording.handleError();

                    completer.complete(null);
                }
                break;
            default:
                Surface providedSurface = (Surface) first;
                SurfaceResult surfaceResult = (SurfaceResult) value;
                PreviewHostApi previewApi = (PreviewHostApi) second;

                // The surface is released for every result code, before the code is examined.
                providedSurface.release();
                int resultCode = surfaceResult.code;

                // Codes other than 0, 1, 3 and 4 are reported as camera errors.
                if (0 != resultCode
                        && 1 != resultCode
                        && 3 != resultCode
                        && 4 != resultCode) {
                    // Code 2 gives "2: Provided surface could not be used by the camera.", and
                    // code 7 gives "7: Attempt to provide a surface resulted with unrecognizable
                    // code."
                    String message = resultCode != 2
                            ? resultCode + ": Attempt to provide a surface resulted with unrecognizable code."
                            : resultCode + ": Provided surface could not be used by the camera.";

                    ApiHost apiHost = previewApi.apiHost;
                    SystemServicesCallbacks flutterApi =
                            (SystemServicesCallbacks) apiHost.flutterApi;
                    BinaryMessenger messenger = (BinaryMessenger) apiHost.messenger;

                    CallbackHub callbackHub = new CallbackHub(19);

                    // The message travels as a one-element list on the onCameraError channel, and
                    // any reply goes to the adapter around the hub.
                    new MessageChannel(
                                    messenger,
                                    "dev.flutter.pigeon.SystemServicesFlutterApi.onCameraError",
                                    new StandardMessageCodec(),
                                    null)
                            .send(
                                    new ArrayList<>(Collections.singletonList(message)),
                                    new CallbackAdapter(callbackHub, 2));

                    break;
                }

                break;
            case 5:
                WindowSizeTracker tracker = (WindowSizeTracker) first;
                Activity activity = (Activity) second;
                Configuration configuration = (Configuration) value;
                LayoutListener listener = tracker.listener;

                // With no listener set, the change is dropped; otherwise the layout is recomputed
                // from the activity at this moment.
                if (listener != null) {
                    listener.onLayoutChanged(activity, tracker.currentLayout(activity));
                }
                break;
        }
    }

    /**
     * Parameters arrive as (api, surface) but are stored in second and first, which is the order
     * the default branch reads them in.
     */
    public DispatchConsumer(PreviewHostApi second, Surface first) {
        this.kind = 6;
        this.second = second;
        this.first = first;
    }
}
