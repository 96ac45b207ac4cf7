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

import java.util.ArrayList;
import java.util.Collections;

import messaging.DefaultCodec;
import messaging.MessageChannel;
import messaging.MessageTransport;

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
     * Kinds 0 to 3 and 5 have their own branches; any other kind, including 6 from the second
     * constructor, takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first and second values must match the casts of the chosen kind, or accept throws
     * ClassCastException.
     */
    public DispatchConsumer(int i, Object first, Object obj) {
        this.kind = i;
        this.first = first;
        this.second = obj;
    }

    @Override
    public void accept(Object rr) {
        switch (kind) {
            case 0:
                Surface surface = (Surface) first;
                SurfaceTexture st = (SurfaceTexture) second;
                surface.release();
                st.release();
                break;
            case 1:
                FrameProcessor surendCInst = (FrameProcessor) first;
                ProcessedOutput surrenderedSurface = (ProcessedOutput) second;
                // The output is closed even if it was never registered; remove returns null then,
                // so the renderer is left untouched.
                surrenderedSurface.close();
                Surface removedSurface = (Surface) surendCInst.outputSurfaces.remove(surrenderedSurface);
                if (removedSurface != null) {
                    GlRenderer renderer = surendCInst.renderer;
                    // Before the surface is removed, the renderer is checked for being initialized
                    // and for being called on its GL thread.
                    GlChecks.checkInitialized(renderer.initialized, true);
                    GlChecks.checkThread(renderer.glThread);
                    renderer.removeOutputSurface(removedSurface, true);
                }
                break;
            case 2:
                DualFrameProcessor surendCInst$1 = (DualFrameProcessor) first;
                ProcessedOutput surrenderedSurface$1 = (ProcessedOutput) second;
                surrenderedSurface$1.close();
                Surface removedSurface$1 = (Surface) surendCInst$1.outputSurfaces.remove(surrenderedSurface$1);
                if (removedSurface$1 != null) {
                    GlRenderer renderer$1 = surendCInst$1.renderer;
                    GlChecks.checkInitialized(renderer$1.initialized, true);
                    GlChecks.checkThread(renderer$1.glThread);
                    renderer$1.removeOutputSurface(removedSurface$1, true);
                }
                break;
            case 3:
                RecordingController cameraStateNotifyer = (RecordingController) first;
                Throwable error = (Throwable) rr;
                ResultCompleter engagementReleaser = (ResultCompleter) second;

                // Only the first error is recorded.
                if (cameraStateNotifyer.errorCause == null) {
                    // ResourceException maps to state 5 and every other error maps to state 6.
                    if (error instanceof ResourceException) {
                        cameraStateNotifyer.setState(5);
                    } else {
                        cameraStateNotifyer.setState(6);
                    }

                    // The cause is stored before handling, so any later error skips this block and
                    // the completer completes only once.
                    cameraStateNotifyer.errorCause = error;

                    cameraStateNotifyer.handleError();

                    engagementReleaser.complete(null);
                }
                break;
            default:
                Surface surface2 = (Surface) first;
                SurfaceResult executionResult = (SurfaceResult) rr;
                PreviewHostApi onSurfaceRequest = (PreviewHostApi) second;

                // The surface is released whatever code comes back.
                surface2.release();
                int resultCode = executionResult.code;

                // Codes other than 0, 1, 3 and 4 are reported as camera errors.
                if (0 != resultCode
                        && 1 != resultCode
                        && 3 != resultCode
                        && 4 != resultCode) {
                    // Code 2 gives "2: Provided surface could not be used by the camera."; code 7
                    // gives the unrecognizable-code text.
                    String message = resultCode != 2
                            ? resultCode + ": Attempt to provide a surface resulted with unrecognizable code."
                            : resultCode + ": Provided surface could not be used by the camera.";

                    ApiHost systemServicesBinaryMessenger = onSurfaceRequest.apiHost;
                    SystemServicesCallbacks systemServicesBindingWrapper =
                            (SystemServicesCallbacks) systemServicesBinaryMessenger.flutterApi;
                    MessageTransport binaryMessenger = (MessageTransport) systemServicesBinaryMessenger.messenger;

                    CallbackHub callbackHub = new CallbackHub(19);

                    // The channel name must match the receiver's name exactly, or the error is
                    // never delivered.
                    new MessageChannel(
                                    binaryMessenger,
                                    "dev.flutter.pigeon.SystemServicesFlutterApi.onCameraError",
                                    new DefaultCodec(),
                                    null)
                            .send(
                                    new ArrayList<>(Collections.singletonList(message)),
                                    new CallbackAdapter(callbackHub, 2));

                    break;
                }

                break;
            // Although it comes after default, this case is still chosen for kind 5.
            case 5:
                WindowSizeTracker thisContext = (WindowSizeTracker) first;
                Activity activity = (Activity) second;
                Configuration configuration = (Configuration) rr;
                LayoutListener oneDisplaySizeListener = thisContext.listener;

                if (oneDisplaySizeListener != null) {
                    oneDisplaySizeListener.onLayoutChanged(activity, thisContext.currentLayout(activity));
                }
                break;
        }
    }

    /**
     * Kind 6 has no case of its own, so this consumer takes the default branch; the parameter
     * order is the reverse of the fields.
     */
    public DispatchConsumer(PreviewHostApi second, Surface first) {
        this.kind = 6;
        this.second = second;
        this.first = first;
    }
}
