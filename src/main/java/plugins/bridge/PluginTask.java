/*
 * Runs one deferred plugin action chosen by an integer kind, with up to three untyped arguments
 * whose meaning depends on that kind. run() casts the arguments to the types the selected case
 * expects, so a task must be built with matching argument types or the cast fails. The cases cover
 * media format changes, session key and controller updates, Firebase app and messaging tasks,
 * camera provider registration over a Flutter channel, artwork download, WebView request
 * forwarding, replay screen capture and trace file writing. Any kind outside 1 to 15 goes to the
 * replay recorder.
 */
package plugins.bridge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import keys.KeyPair;

import artwork.BitmapLoadTask;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.g_2;

import decoder.ReuseEvaluation;

import keyboard.KeyResponder;

import video.VideoEventDispatcher;

import webview.CompatWebViewClientHost;
import webview.ResultCallback;
import webview.WebViewClientHost;

import sync.TaskAwaiter;

import collection.LongList;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.sentry.android.replay.w_2;
import io.sentry.cache.h_2;
import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.o2_2;
import io.sentry.q3_2;
import io.sentry.s0_2;
import io.sentry.SentryLevel;
import io.sentry.v4_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;

import camera.CameraProvider;

import app.camera.CallbackHub;
import session.ControllerInfo;
import session.ControllerNotifier;
import session.KeyEventForwarder;
import session.SessionDefaults;
import session.SessionImpl;
import session.SessionKey;
import session.SessionState;
import session.SessionStub;
import session.StubTask;

import channel.MessageChannel;
import remote.RemoteCallback;

import ui.NotificationController;
import ui.SurfaceSync;

import capture.PixelCopyCallback;

import instances.InstanceRegistry;
import instances.ReplyResult;
import instances.ResultHandler;

import firebasecore.CoreBridge;
import firebasecore.InitializeResult;
import firebasecore.OptionsMessage;

import media.TrackFormat;

import util.MediaUtil;

import tasks.TaskCompletion;

import futures.ResultFuture;

import replies.ReplyAdapter;

import firebaseapp.AppInstance;

import messaging.MessagingBridge;
import messaging.MessagingResult;

public final class PluginTask implements Runnable {
    /**
     * Selects the branch in run(); first, second and third are interpreted per branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PluginTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    q3_2 sentryReplay = (q3_2) first;
                    TrackFormat request = (TrackFormat) second;
                    ReuseEvaluation callback = (ReuseEvaluation) third;
                    // The dispatcher is held in the Y field of the first argument; it receives the
                    // new track format together with the reuse evaluation.
                    VideoEventDispatcher recorder = (VideoEventDispatcher) sentryReplay.Y;
                    String tag = MediaUtil.TAG;
                    recorder.inputFormatChanged(request, callback);
                    return;
                }
            case 2:
                {
                    SessionImpl session = (SessionImpl) first;
                    Runnable runnable = (Runnable) third;
                    SessionState sessionState = SessionImpl.DEFAULT_STATE;
                    // Only the runnable passed as third is run.
                    runnable.run();
                    return;
                }
            case 3:
                {
                    KeyEventForwarder holder = (KeyEventForwarder) first;
                    ControllerInfo info = (ControllerInfo) second;
                    KeyEvent event = (KeyEvent) third;
                    SessionImpl sessionImpl = holder.session;
                    // The media notification controller has its key event handled by the session
                    // itself; any other controller is sent a stub task with code 10 over its
                    // remote callback.
                    if (sessionImpl.isMediaNotificationController(info)) {
                        sessionImpl.handleKeyEvent(event, false, false);
                    } else {
                        RemoteCallback infoConnection = info.remoteCallback;
                        SessionStub host = sessionImpl.stub;
                        host.dispatchTask(1, new StubTask(host, 10), infoConnection, true);
                    }
                    // Cleared after either path so the forwarder holds no pending task once the
                    // event is dealt with.
                    holder.pendingTask = null;
                    return;
                }
            case 4:
                {
                    SessionImpl session = (SessionImpl) first;
                    ControllerNotifier controller = (ControllerNotifier) second;
                    SessionKey key = (SessionKey) third;
                    int unused = SessionDefaults.DEFAULT_INDEX;
                    // A released session sends no further updates to controllers.
                    if (!session.isReleased()) {
                        controller.onUpdate(session.playerInfo, key);
                    }
                    return;
                }
            case 5:
                // Hands the surface and runnable to SurfaceSync, which decides when the runnable
                // runs.
                SurfaceSync.syncAndRun((SurfaceSync) first, (SurfaceView) second, (Runnable) third);
                return;
            case 6:
                {
                    g_2 service = (g_2) first;
                    Intent intent = (Intent) second;
                    TaskCompletion callback = (TaskCompletion) third;
                    int unused = g_2.X;
                    // The finally block completes the callback with null even if handleIntent
                    // throws, so anything waiting on it is released; the exception still
                    // propagates.
                    try {
                        service.handleIntent(intent);
                    } finally {
                        callback.setResult(null);
                    }
                    return;
                }
            case 7:
                {
                    KeyResponder handler = (KeyResponder) first;
                    KeyPair bounds = (KeyPair) second;
                    KeyEvent event = (KeyEvent) third;
                    // The first argument false is passed with both key codes from the pair, and
                    // the timestamp is taken from the original event.
                    handler.synthesizeEvent(false, bounds.logicalKey, bounds.physicalKey, event.getEventTime());
                    return;
                }
            case 8:
                {
                    MessageChannel bridge = (MessageChannel) first;
                    Future future = (ResultFuture) second;
                    ResultHandler result = (ResultHandler) third;
                    try {
                        // get() blocks this thread until the provider future completes; failures,
                        // including an interrupted or failed future, end in the catch and are
                        // reported through result.error.
                        CameraProvider provider = (CameraProvider) future.get();
                        BinaryMessenger messenger = (BinaryMessenger) bridge.messenger;
                        Object registry;
                        Object target = registry = bridge.target;
                        InstanceRegistry tracker = (InstanceRegistry) registry;
                        // Only a provider not yet known is added; its new identifier is sent to
                        // the Flutter side over the create channel.
                        if (!((InstanceRegistry) target).containsInstance(provider)) {
                            CallbackHub callbackHub = new CallbackHub(22);
                            Long id = tracker.addHostInstance(provider);
                            new MessageChannel(messenger, "dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", new StandardMessageCodec(), null)
                                    .send(new ArrayList<>(Collections.singletonList(id)), new ReplyAdapter(callbackHub, 27));
                        }
                        // Looked up after the registration step, so both newly added and already
                        // known providers report their identifier.
                        Long id = ((InstanceRegistry) bridge.target).getIdentifier(provider);
                        ((ReplyResult) result).success(id);
                    } catch (Exception e) {
                        ((ReplyResult) result).error(e);
                    }
                    return;
                }
            case 9:
                {
                    CoreBridge plugin = (CoreBridge) first;
                    AppInstance app = (AppInstance) second;
                    TaskCompletion callback = (TaskCompletion) third;
                    HashMap map = CoreBridge.INSTANCES;
                    try {
                        app.ensureNotDeleted();
                        String name = app.name;
                        app.ensureNotDeleted();
                        OptionsMessage options = CoreBridge.toOptionsMessage(app.options);
                        Boolean enabled = app.isDataCollectionEnabled();
                        // Blocks until the plugin constants for this app are available.
                        Map constants = (Map) TaskAwaiter.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app));
                        InitializeResult result = new InitializeResult();
                        // A null name or null constants throws IllegalStateException, which the
                        // catch below turns into a failed callback.
                        if (name == null) {
                            throw new IllegalStateException("Nonnull field \"name\" is null.");
                        }
                        result.name = name;
                        result.options = options;
                        result.dataCollectionEnabled = enabled;
                        Map pluginConstants = (Map) constants;
                        if (pluginConstants == null) {
                            throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                        }
                        result.pluginConstants = pluginConstants;
                        callback.setResult(result);
                    } catch (Exception e) {
                        callback.setException(e);
                    }
                    return;
                }
            case 10:
                {
                    MessagingBridge plugin = (MessagingBridge) first;
                    Map map = (Map) second;
                    TaskCompletion callback = (TaskCompletion) third;
                    try {
                        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                        // A missing enabled entry throws NullPointerException, and a non-Boolean
                        // value fails the cast; both are caught and reported through setException.
                        Object enabled = map.get("enabled");
                        Objects.requireNonNull(enabled);
                        messaging.j((Boolean) enabled);
                        callback.setResult(new MessagingResult(plugin, messaging));
                    } catch (Exception e) {
                        callback.setException(e);
                    }
                    return;
                }
            case 11:
                {
                    BitmapLoadTask holder = (BitmapLoadTask) first;
                    Uri uri = (Uri) second;
                    LongList callback = (LongList) third;
                    // try-with-resources closes the stream whether decoding succeeds or fails.
                    try (InputStream stream = new URL(uri.toString()).openConnection().getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        // Stored even when decoding returns null; only a non-null bitmap is
                        // posted.
                        holder.bitmap = bitmap;
                        if (bitmap != null) {
                            NotificationController handler = (NotificationController) callback.owner;
                            int requestId = callback.size;
                            // Message code 2 carries the list's size as the request id in arg1 and
                            // the bitmap as its object.
                            handler.messageHandler.obtainMessage(2, requestId, -1, bitmap).sendToTarget();
                        }
                    } catch (IOException e) {}
                    return;
                }
            case 12:
                {
                    WebViewClientHost client = (WebViewClientHost) first;
                    WebView view = (WebView) second;
                    WebResourceRequest request = (WebResourceRequest) third;
                    int unused = WebViewClientHost.API_LEVEL;
                    ResultCallback callback = new ResultCallback(14);
                    // Forwards the request to the client's api with a ResultCallback of kind 14;
                    // the compat case below differs only in host type and callback kind 26.
                    client.api.requestLoading(client, view, request, callback);
                    return;
                }
            case 13:
                {
                    CompatWebViewClientHost client = (CompatWebViewClientHost) first;
                    WebView view = (WebView) second;
                    WebResourceRequest request = (WebResourceRequest) third;
                    int unused = CompatWebViewClientHost.API_LEVEL;
                    ResultCallback callback = new ResultCallback(26);
                    client.api.requestLoading(client, view, request, callback);
                    return;
                }
            case 14:
                {
                    w_2 replay = (w_2) first;
                    Window window = (Window) second;
                    View view = (View) third;
                    try {
                        // u0 is cleared before the capture starts; PixelCopy.request copies the
                        // window into the bitmap r0 and reports to the callback on the handler
                        // from Z.
                        replay.u0.set(false);
                        PixelCopy.request(window, replay.r0, new PixelCopyCallback(2, replay, view), (Handler) replay.Z.a);
                    } catch (Throwable e) {
                        // Any failure, including an exception thrown by PixelCopy.request, is
                        // logged as a warning and w0 is cleared.
                        replay.Y.getLogger().log(SentryLevel.WARNING, "Failed to capture replay recording", e);
                        replay.w0.set(false);
                    }
                    return;
                }
            case 15:
                {
                    h_2 writer = (h_2) first;
                    v4_2 data = (v4_2) second;
                    s0_2 options = (s0_2) third;
                    Charset charset = h_2.c;
                    // With no data, the value from the options' s.H() is written instead, under
                    // the same trace.json name.
                    if (data == null) {
                        writer.q(((o2_2) options).s.H(), "trace.json");
                    } else {
                        writer.q(data, "trace.json");
                    }
                    return;
                }
            // Every kind not matched above, including 0 and negatives, calls the recorder's g with
            // the remaining two arguments.
            default:
                SentryFlutterReplayRecorder.g((SentryFlutterReplayRecorder) first, (String) second,
                        (io.sentry.android.replay.y_2) third);
                return;
        }
    }
}
