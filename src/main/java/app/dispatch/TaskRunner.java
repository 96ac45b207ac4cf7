/*
 * Packs a numbered action, a target object and one argument into a single Runnable that can be
 * posted to an executor or handler. When run, kind selects a branch that casts target and argument
 * to that branch's types and performs one call: item notifications, surface and texture swaps,
 * media session setup and replies, a delayed profile install, one-shot value providers, thread
 * setup, callable completion, channel messages and drawing one OpenGL frame. Kinds 0 to 28 each
 * have their own branch, and any other value falls to the default. The branches share no state
 * beyond the three final fields.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.StrictMode;
import android.view.Surface;

import androidx.media3.ui.PlayerView;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import adapter.LayoutCallbackAdapter;

import apps.AppInstance;

import async.CompletionHolder;

import channels.MessageChannel;
import channels.Reply;

import checks.Checks;

import common.AudioSettings;
import common.Defaults;
import common.ItemEvent;
import common.ItemManager;
import common.MetadataInfo;

import compat.SessionCompatImpl;

import deferred.PendingHandler;

import errors.ReplyLogger;

import futures.PendingResult;
import futures.SettableResult;

import gl.EglCore;
import gl.RenderState;
import gl.ShaderProgram;

import glutil.Trace;

import helpers.ChannelUtils;

import inject.ValueSupplier;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.sentry.b2_2;
import io.sentry.q3_2;
import io.sentry.x0_2;

import items.Item;
import items.ItemSource;
import items.ItemState;

import java.io.ByteArrayOutputStream;
import java.nio.FloatBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import layout.LayoutInfo;

import lists.ListSink;

import player.SurfaceSink;

import providers.ValueBox;
import providers.ValueProvider;

import render.SurfaceCallback;
import render.SurfaceController;

import results.ResultCallback;

import session.BinderHolder;
import session.BinderWrapper;
import session.ControllerCallback;
import session.ControllerInfo;
import session.PlaybackInfo;
import session.SessionCallback;
import session.SessionContext;
import session.SessionImpl;
import session.SessionManager;
import session.SessionPlayer;
import session.SessionResult;

import sinks.ByteSink;

import startup.AsyncHandlers;
import startup.DelayedInstall;

import tasks.TaskHandle;

import text.CueList;

import threads.TaskCompletion;
import threads.ThreadConfig;

import util.AppLog;

import video.TextureSurfaceHolder;

import webview.ChannelBinding;
import app.messages.ChannelMessageHandler;
import webview.ChannelRegistry;
import webview.ChannelState;
import webview.ReplyHandler;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; target and argument must have the types that branch casts to, or
     * run throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                q3_2 holder = (q3_2) this.target;
                ItemEvent event = (ItemEvent) this.argument;
                DispatchHandler handler = (DispatchHandler) holder.Y;
                handler.notifyEvent(event);
                return;
            }
            case 1: {
                q3_2 holder = (q3_2) this.target;
                String uid = (String) this.argument;
                DispatchHandler handler = (DispatchHandler) holder.Y;
                handler.notifyName(uid);
                return;
            }
            // Moves playback onto a new SurfaceTexture and releases the old texture and surface
            // only after every sink has switched.
            case 2: {
                TextureSurfaceHolder view = (TextureSurfaceHolder) this.target;
                SurfaceTexture newTexture = (SurfaceTexture) this.argument;
                // Both old objects are read before the fields change, so they can still be
                // released after the swap.
                SurfaceTexture oldTexture = view.surfaceTexture;
                Surface oldSurface = view.surface;
                Surface newSurface = new Surface(newTexture);
                view.surfaceTexture = newTexture;
                view.surface = newSurface;
                // The listeners are iterated as a CopyOnWriteArrayList, so a sink added or removed
                // during this loop does not disturb it.
                for (SurfaceSink sink : (CopyOnWriteArrayList<SurfaceSink>) view.listeners) {
                    sink.owner.setVideoSurface(newSurface);
                }
                // Either old value is null on the first swap, and nothing is released in that
                // case.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            }
            // Attaches a player to the session: it stores the player, registers a listener,
            // connects the stub, activates the compat session and builds an initial PlaybackInfo
            // snapshot.
            case 3: {
                SessionImpl impl = (SessionImpl) this.target;
                SessionPlayer controller = (SessionPlayer) this.argument;
                SessionContext sessionContext = impl.sessionContext;
                // The player and callback are stored on impl before connect, so they are already
                // set when the stub is used.
                impl.player = controller;
                final SessionCallback sessionCallback = new SessionCallback(impl, controller);
                controller.addListener(sessionCallback);
                impl.callback = sessionCallback;
                // A RemoteException from connect is only logged; setup continues and the compat
                // session is still set active on the next line.
                try {
                    sessionContext.stub.connect(0, null, controller);
                } catch (RemoteException e) {
                    AppLog.error("MediaSessionImpl", "Exception in using media1 API", e);
                }
                ((SessionCompatImpl) sessionContext.compatHolder.impl).session.setActive(true);
                // Each optional field is read only when its command id is available on the
                // controller; otherwise it gets a fixed default, such as volume 1.0f, device
                // volume 0 or an empty cue list.
                impl.playerInfo = new PlaybackInfo(controller.getPlayerError(), 0, controller.createSessionPositionInfo(), controller.createPositionInfo(), controller.createPositionInfo(), 0, controller.getPlaybackParameters(), controller.getRepeatMode(), controller.getShuffleModeEnabled(), controller.getVideoSize(), controller.getCurrentTimeline(), 0, controller.isCommandAvailable(18) ? controller.getPlaylistMetadata() : MetadataInfo.EMPTY, controller.isCommandAvailable(22) ? controller.getVolume() : 1.0f, controller.isCommandAvailable(21) ? controller.getAudioSettings() : AudioSettings.DEFAULT, controller.isCommandAvailable(28) ? controller.getCurrentCues() : CueList.EMPTY, controller.getDeviceInfo(), controller.isCommandAvailable(23) ? controller.getDeviceVolume() : 0, controller.isDeviceMuted(), controller.getPlayWhenReady(), 1, controller.getPlaybackSuppressionReason(), controller.getPlaybackState(), controller.isPlaying(), controller.isLoading(), controller.getMediaMetadata(), controller.getSeekBackIncrement(), controller.getSeekForwardIncrement(), controller.getMaxSeekToPreviousPosition(), controller.isCommandAvailable(30) ? controller.getCurrentTracks() : Defaults.EMPTY, controller.getTrackSelectionParameters());
                // Commands are updated after playerInfo is assigned, so the snapshot is already in
                // place at that point.
                impl.updateCommands(controller.getAvailableCommands());
                return;
            }
            case 4: {
                SessionImpl impl = (SessionImpl) this.target;
                SettableResult future = (SettableResult) this.argument;
                future.set(impl.createState());
                return;
            }
            // Waits for a custom command's future and always sends exactly one result code to the
            // ResultReceiver.
            case 5: {
                Future future = (PendingResult) this.target;
                ResultReceiver receiver = (ResultReceiver) this.argument;
                SessionResult sessionResult;
                try {
                    // Future.get blocks this thread until the command completes, so this branch
                    // should not run on a thread that completes that future.
                    sessionResult = (SessionResult) future.get();
                    Checks.checkNotNull(sessionResult, "SessionResult must not be null");
                } catch (CancellationException e) {
                    // A cancelled command becomes a SessionResult with code 1.
                    AppLog.warn("MediaSessionLegacyStub", "Custom command cancelled", e);
                    sessionResult = new SessionResult(1);
                } catch (ExecutionException | InterruptedException e) {
                    // A failed or interrupted wait becomes a SessionResult with code -1; the
                    // interrupt itself is logged and not re-raised.
                    AppLog.warn("MediaSessionLegacyStub", "Custom command failed", e);
                    sessionResult = new SessionResult(-1);
                }
                // Whichever path was taken, the receiver gets the result code together with the
                // extras of the chosen result.
                receiver.send(sessionResult.resultCode, sessionResult.extras);
                return;
            }
            case 6: {
                ControllerCallback controllerCallback = (ControllerCallback) this.target;
                ControllerInfo controller = (ControllerInfo) this.argument;
                try {
                    // A RemoteException is logged with the controller's string form and dropped,
                    // so one broken controller does not stop this task's caller.
                    controllerCallback.send(controller);
                    return;
                } catch (RemoteException e) {
                    AppLog.warn("MediaSessionLegacyStub", "Exception in " + controller, e);
                    return;
                }
            }
            // Looks up a controller by its binder and hands it on only when the lookup finds one;
            // an unknown binder leaves the collection untouched.
            case 7: {
                SessionManager manager = (SessionManager) this.target;
                BinderHolder binderHolder = (BinderHolder) this.argument;
                // The holder is cast straight to BinderWrapper to reach its binder.
                IBinder binder = ((BinderWrapper) binderHolder).binder;
                com.google.firebase.messaging.t_2 controllers = manager.controllers;
                ControllerInfo controllerInfo = controllers.S(binder);
                if (controllerInfo != null) {
                    controllers.j0(controllerInfo);
                    return;
                }
                return;
            }
            case 8:
                ((SessionManager) this.target).controllers.M((ControllerInfo) this.argument);
                return;
            case 9:
                // Static call that receives both the view and the bitmap.
                PlayerView.a((PlayerView) this.target, (Bitmap) this.argument);
                return;
            case 10: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                // From API 28 the main-looper handler is created through AsyncHandlers; older
                // versions use a plain Handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay falls between 5000 and 5999 ms, for
                // example 5000 + 437 = 5437 ms.
                handler.postDelayed(new DelayedInstall(context, 0), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            }
            case 11: {
                LayoutCallbackAdapter callbackAdapter = (LayoutCallbackAdapter) this.target;
                LayoutInfo newLayoutInfo = (LayoutInfo) this.argument;
                callbackAdapter.consumer.accept(newLayoutInfo);
                return;
            }
            case 12: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passes false to jobFinished, which tells JobScheduler that the job does not need
                // to be rescheduled.
                service.jobFinished(jobParameters, false);
                return;
            }
            // Supplies the value of a one-shot provider and wakes the handler that was waiting for
            // it.
            case 13: {
                ValueProvider valueProvider = (ValueProvider) this.target;
                ValueSupplier provider = (ValueSupplier) this.argument;
                // The delegate starts as EMPTY, so a second call sees a different delegate and
                // throws.
                if (valueProvider.delegate != ValueProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                PendingHandler handler;
                // The waiting handler is taken and cleared under the lock, together with setting
                // the delegate, and it is called only after the lock is released.
                synchronized (valueProvider) {
                    handler = valueProvider.handler;
                    valueProvider.handler = null;
                    valueProvider.delegate = provider;
                }
                // The waiting handler gets the provider.
                handler.handle(provider);
                return;
            }
            // Adds a supplier's value to a box, or queues the supplier when the box has no value
            // list yet.
            case 14: {
                ValueBox box = (ValueBox) this.target;
                ValueSupplier supplier = (ValueSupplier) this.argument;
                synchronized (box) {
                    if (box.values == null) {
                        // With no list yet, the supplier is kept in pending and is not evaluated
                        // here.
                        box.pending.add(supplier);
                        return;
                    } else {
                        // With a list present, the supplier is evaluated immediately, while the
                        // box lock is still held.
                        box.values.add(supplier.get());
                        return;
                    }
                }
            }
            case 15: {
                // The map entry's key is cast to n_2 so its handle can be read.
                TaskHandle taskHandle = ((com.google.firebase.messaging.n_2) ((Map.Entry) this.target).getKey()).a;
                // An inactive handle makes this branch do nothing.
                if (taskHandle.isActive()) {
                    FirebaseMessaging messaging = (FirebaseMessaging) taskHandle.owner;
                    messaging.m();
                    return;
                }
                return;
            }
            case 16: {
                ThreadConfig config = (ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped runnable starts, so they hold for the whole run.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy threadPolicy = config.policy;
                // A null policy leaves the thread's current StrictMode policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 17: {
                Callable callable = (Callable) this.target;
                CompletionHolder holder = (CompletionHolder) this.argument;
                try {
                    // Any Exception from call goes to fail, while an Error is not caught and
                    // propagates out of run.
                    Object result = callable.call();
                    TaskCompletion completion = (TaskCompletion) holder.completer;
                    completion.complete(result);
                    return;
                } catch (Exception e) {
                    TaskCompletion completion = (TaskCompletion) holder.completer;
                    completion.fail(e);
                    return;
                }
            }
            case 18:
                ((com.google.firebase.messaging.i_2) this.target).a((Intent) this.argument);
                return;
            case 19: {
                com.google.firebase.messaging.o_2 task = (com.google.firebase.messaging.o_2) this.target;
                ResultCallback resultCallback = (ResultCallback) this.argument;
                try {
                    // Any Exception from the task is passed to the callback instead of escaping
                    // run.
                    resultCallback.setResult(task.a());
                    return;
                } catch (Exception e) {
                    resultCallback.setException(e);
                    return;
                }
            }
            case 20: {
                Item item = (Item) this.target;
                ItemState state = (ItemState) this.argument;
                // The start action runs before the new state is stored, and the update action runs
                // after it, so each one sees the matching state.
                state.startAction.run();
                item.state = state;
                item.updateAction.run();
                return;
            }
            // Moves an item from pending to active and refreshes the active set, all under the
            // manager's lock.
            case 21: {
                ItemManager manager = (ItemManager) this.target;
                Item item = (Item) this.argument;
                synchronized (manager) {
                    // The snapshot is taken before item is added. The loop below therefore
                    // refreshes only items that were already active, and item is refreshed once
                    // before them.
                    HashSet hashSet = new HashSet<>((Set) manager.active);
                    ((Set) manager.pending).remove(item);
                    ((Set) manager.active).add(item);
                    ItemState state = item.state;
                    // An item counts as closed only when it has a state, that state has a handle,
                    // and the handle's source reports closed.
                    boolean closed = state != null && state.handle != null && ((ItemSource) state.handle.value).isClosed();
                    // The byId entry is removed only for an item that is not closed and has a
                    // state with a non-null id.
                    if (!closed && item.state != null && item.state.getId() != null) {
                        ((Map) manager.byId).remove(item.state.getId());
                    }
                    manager.refresh(item);
                    for (Item other : (HashSet<Item>) hashSet) {
                        manager.refresh(other);
                    }
                }
                return;
            }
            case 22: {
                // The stream's current bytes are copied out with toByteArray and delivered in one
                // call to the reply, cast to ByteSink.
                Reply reply = (Reply) this.target;
                ((ByteSink) reply).deliver(((ByteArrayOutputStream) this.argument).toByteArray());
                return;
            }
            case 23: {
                ListSink sink = (ListSink) this.target;
                List list = (List) this.argument;
                // Publishes the whole list to the sink's listener in one call.
                sink.listener.publish(list);
                return;
            }
            case 24: {
                String tag = (String) this.target;
                ResultCallback resultCallback = (ResultCallback) this.argument;
                try {
                    // An IllegalStateException from release is ignored and the callback still gets
                    // a null result; an exception from forName or any other failure goes to
                    // setException.
                    AppInstance app = AppInstance.forName(tag);
                    try {
                        app.release();
                    } catch (IllegalStateException unused) {
                    }
                    resultCallback.setResult(null);
                } catch (Exception e) {
                    resultCallback.setException(e);
                }
                return;
            }
            case 25: {
                Intent intent = (Intent) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                // Hands the intent and the latch to the background service's static r0 member.
                FlutterFirebaseMessagingBackgroundService.r0.a(intent, latch);
                return;
            }
            // Posts a JavaScript channel message to Dart through a basic message channel, unless
            // calls to Dart are being ignored.
            case 26: {
                ChannelBinding binding = (ChannelBinding) this.target;
                String message = (String) this.argument;
                ReplyHandler replyHandler = new ReplyHandler(1);
                ChannelRegistry channelRegistry = binding.registry;
                ChannelState channelState = (ChannelState) channelRegistry.state;
                // When calls are ignored, the reply handler gets an ignore-calls-error report and
                // no message is sent.
                if (channelState.ignoreCalls) {
                    ReplyLogger.report(b2_2.n("ignore-calls-error", "Calls to Dart are being ignored.", ""), replyHandler);
                    return;
                }
                // Messenger and codec come from the shared channel state, so every channel binding
                // sends through the same messenger.
                BinaryMessenger messenger = (BinaryMessenger) channelState.messenger;
                MessageCodec<Object> codec = channelState.getCodec();
                // The channel name is given twice: once to build the channel and once to the reply
                // handler wrapper.
                new MessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", codec, null)
                        .send(ChannelUtils.pack(binding, message),
                        new ChannelMessageHandler(replyHandler, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", 9));
                return;
            }
            // Rebinds the controller's EGL output to a new surface: any existing EGL core is
            // released first, and a null surface leaves the controller with no new core.
            case 27: {
                SurfaceController controller = (SurfaceController) this.target;
                Surface surface = (Surface) this.argument;
                if (controller.eglCore != null) {
                    controller.release();
                }
                // A new core is created and attached under the controller's lock before it is
                // published to eglCore.
                synchronized (controller) {
                    if (surface != null) {
                        EglCore eglCore = new EglCore(surface);
                        SurfaceController.attach(eglCore, new SurfaceCallback(controller, 1));
                        controller.eglCore = eglCore;
                    }
                }
                return;
            }
            // Draws the latest frame of an external texture onto the EGL surface and presents it
            // with the frame's timestamp.
            case 28: {
                SurfaceController controller = (SurfaceController) this.target;
                SurfaceTexture texture = (SurfaceTexture) this.argument;
                EglCore eglCore = controller.eglCore;
                // Without an EGL core, for example before a surface is attached or after a null
                // one, the frame is skipped.
                if (eglCore == null) {
                    return;
                }
                EGLDisplay display = eglCore.display;
                EGLSurface surface = eglCore.surface;
                // The context must be current on this thread before any GL call, or those calls
                // would not reach this surface.
                if (!EGL14.eglMakeCurrent(display, surface, surface, eglCore.context)) {
                    throw new RuntimeException("eglMakeCurrent failed");
                }
                // updateTexImage latches the newest frame into the texture, and getTransformMatrix
                // then fills the 16-value matrix that matches that frame.
                texture.updateTexImage();
                float[] texMatrix = new float[16];
                texture.getTransformMatrix(texMatrix);
                RenderState renderState = controller.renderer;
                // With no renderer the frame is still latched, timestamped and swapped, but
                // nothing is drawn.
                if (renderState != null) {
                    int textureId = controller.textureId;
                    ShaderProgram program = renderState.program;
                    float[] mvpMatrix = renderState.mvpMatrix;
                    FloatBuffer vertexBuffer = RenderState.vertexBuffer;
                    FloatBuffer texBuffer = RenderState.texBuffer;
                    Trace.check("draw start");
                    GLES20.glUseProgram(program.handle);
                    Trace.check("glUseProgram");
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
                    GLES20.glUniformMatrix4fv(program.mvpMatrixLocation, 1, false, mvpMatrix, 0);
                    Trace.check("glUniformMatrix4fv");
                    GLES20.glUniformMatrix4fv(program.texMatrixLocation, 1, false, texMatrix, 0);
                    Trace.check("glUniformMatrix4fv");
                    GLES20.glEnableVertexAttribArray(program.positionLocation);
                    Trace.check("glEnableVertexAttribArray");
                    // Each vertex has 2 floats of 4 bytes, which gives the stride of 8 bytes;
                    // texture coordinates use the same layout.
                    GLES20.glVertexAttribPointer(program.positionLocation, 2, GLES20.GL_FLOAT, false, 8, vertexBuffer);
                    Trace.check("glVertexAttribPointer");
                    GLES20.glEnableVertexAttribArray(program.texCoordLocation);
                    Trace.check("glEnableVertexAttribArray");
                    GLES20.glVertexAttribPointer(program.texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texBuffer);
                    Trace.check("glVertexAttribPointer");
                    // A triangle strip of 4 vertices draws two triangles that cover one quad.
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    Trace.check("glDrawArrays");
                    // Attribute arrays, the texture binding and the program are reset so that
                    // later GL work starts from a clean state.
                    GLES20.glDisableVertexAttribArray(program.positionLocation);
                    GLES20.glDisableVertexAttribArray(program.texCoordLocation);
                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
                    GLES20.glUseProgram(0);
                }
                long timestamp = texture.getTimestamp();
                // The frame's timestamp is passed as the presentation time before the buffers are
                // swapped.
                EGLExt.eglPresentationTimeANDROID(eglCore.display, eglCore.surface, timestamp);
                EGL14.eglSwapBuffers(eglCore.display, eglCore.surface);
                texture.releaseTexImage();
                return;
            }
            default: {
                // Every kind outside 0 to 28 lands here, where it passes the argument to p on the
                // target.
                io.sentry.l_2 scopes = (io.sentry.l_2) this.target;
                x0_2 closeFeed = (x0_2) this.argument;
                scopes.p(closeFeed);
                return;
            }
        }
    }
}
