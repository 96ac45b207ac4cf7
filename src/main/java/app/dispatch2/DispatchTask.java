/*
 * Carries out one of many deferred actions, picked by an integer kind and driven by four untyped
 * captured values that each case casts to the types it expects. The cases forward camera capture
 * callbacks, set up camera processing, release an audio track and report the outcome, build a
 * legacy media session queue, complete a media controller connection, run session tasks, schedule
 * transport events, initialise a Firebase app, forward WebView errors to Dart over Flutter message
 * channels, handle Sentry file observation and screenshot drawing, and reply to a method channel
 * with an error. The creator must fill the slots and kind to match one case, because a mismatch
 * only shows as a ClassCastException once run() executes. Each instance performs a single action
 * and keeps no state beyond its final fields.
 */
package app.dispatch2;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioTrack;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.bridge.StateObserver;
import app.messages.CompatWebViewClient;
import app.messages.MessageHandler;
import app.messages.PlatformWebViewClient;
import app.messages.ProxyRegistrar;
import app.messages.ResultCallback;
import app.messages.WebViewClientApi;

import async.CompletionSource;

import audio.AudioSink;
import audio.AudioTrackConfig;
import audio.AudioTrackEvent;
import audio.TaskAwaiter;

import backends.Backend;

import callbacks.ScheduleCallback;

import camera.CaptureUseCase;
import camera.ColorRange;
import camera.UseCaseConfig;
import camera.UseCaseTarget;

import channels.MessageChannel;
import checks.Checks;

import collect.ReadOnlyList;

import common.Helpers;

import compat.MetadataKeys;
import compat.ParcelableMediaDescription;
import compat.QueueEntry;
import compat.SessionCompatImpl;

import completion.Completer;

import concurrent.ResultFuture;
import concurrent.SettableResult;

import dual.DualSurfaceProcessor;

import events.AudioEventListener;

import firebase.App;
import firebase.AppOptions;

import firebasecore.AppOptionsMessage;
import firebasecore.CorePlugin;
import firebasecore.InitializeResponse;

import futures.FutureUtil;

import guard.CriticalSection;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.EnvelopeFileObserverIntegration;
import io.sentry.b2_2;
import io.sentry.i4_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import links.LinkConfig;

import media.MediaEntry;
import media.MediaInfo;
import media.PlayerCommands;

import params.ParamChecks;

import persistence.EventStore;

import registry.ProxyRegistrarBase;

import plugins.bridge.PluginTask;

import scheduling.EventScheduler;

import sequence.SequenceTracker;

import session.CompatConversions;
import session.ConnectionResult;
import session.ConnectionState;
import session.ControllerInfo;
import session.ControllerLink;
import session.ControllerStub;
import session.LegacySessionStub;
import session.PlayerState;
import session.PlayerTask;
import session.PlayerWrapper;
import session.QueueHelper;
import session.QueuedCommand;
import session.RemoteController;
import session.SessionCommands;
import session.SessionImpl;
import session.SessionStub;
import session.TokenImpl;

import tasks.MultiTask;
import tasks.SurfaceProcessor;

import transport.EventContext;
import transport.EventRecord;

import uploader.HttpBackend;

import util.LogUtil;
import util.ResultConsumer;

import webkit.ResourceErrorCompat;

/**
 * Runnable that holds up to four captured values and runs the action chosen by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * The four slots are untyped, and what each holds depends on kind. run() casts them again on
     * every call, so a wrong type only surfaces when the task actually runs.
     */
    public final Object arg;
    /**
     * Selects the action in run(). Values 0 to 20 have their own cases, and any other value falls
     * through to the method channel error reply in the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object value;
    public final Object extra;

    /**
     * Arguments are not stored in field order: arg1 goes to target, arg2 to arg, arg3 to extra and
     * arg4 to value. For example, building (wrapper, session, request, totalResult, 1) gives
     * target=wrapper, arg=session, extra=request and value=totalResult, which matches the casts in
     * case 1.
     */
    public DispatchTask(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final int kind) {
        this.kind = kind;
        this.target = arg1;
        this.arg = arg2;
        this.extra = arg3;
        this.value = arg4;
    }

    @Override
    public final void run() {
        // Every case ends in its own return, so no case falls through into the next one.
        switch (this.kind) {
            case 0: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.target;
                CameraCaptureSession session = (CameraCaptureSession) this.arg;
                CaptureRequest request = (CaptureRequest) this.extra;
                CaptureResult result = (CaptureResult) this.value;
                ((CameraCaptureSession.CaptureCallback) wrapper.callback).onCaptureProgressed(session, request, result);
                return;
            }
            case 1: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.target;
                CameraCaptureSession session = (CameraCaptureSession) this.arg;
                CaptureRequest request = (CaptureRequest) this.extra;
                TotalCaptureResult result = (TotalCaptureResult) this.value;
                ((CameraCaptureSession.CaptureCallback) wrapper.callback).onCaptureCompleted(session, request, result);
                return;
            }
            case 2: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.target;
                CameraCaptureSession session = (CameraCaptureSession) this.arg;
                CaptureRequest request = (CaptureRequest) this.extra;
                CaptureFailure failure = (CaptureFailure) this.value;
                ((CameraCaptureSession.CaptureCallback) wrapper.callback).onCaptureFailed(session, request, failure);
                return;
            }
            case 3: {
                CaptureUseCase useCase = (CaptureUseCase) this.target;
                UseCaseTarget useCaseTarget = (UseCaseTarget) this.arg;
                Executor executor = (Executor) this.extra;
                StateObserver observer = (StateObserver) this.value;
                UseCaseConfig defaultConfig = CaptureUseCase.defaultConfig;
                // Attaches on the thread running this task, passing the captured target, executor
                // and observer through unchanged.
                useCase.attach(useCaseTarget, executor, observer);
                return;
            }
            case 4: {
                SurfaceProcessor processor = (SurfaceProcessor) this.target;
                ColorRange range = (ColorRange) this.arg;
                Map shaderOverrides = (Map) this.extra;
                Completer completer = (Completer) this.value;
                processor.getClass();
                // Renderer setup is reported through the completer: null on success, or the thrown
                // exception on failure. Only RuntimeException is caught, so an Error thrown by
                // init escapes run() and leaves the completer unset.
                try {
                    processor.renderer.init(range, shaderOverrides);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            case 5: {
                DualSurfaceProcessor processor = (DualSurfaceProcessor) this.target;
                ColorRange range = (ColorRange) this.arg;
                Map shaderOverrides = (Map) this.extra;
                Completer completer = (Completer) this.value;
                processor.getClass();
                // Uses the same steps as case 4 for the dual processor, whose renderer receives
                // the same color range and shader override map.
                try {
                    processor.renderer.init(range, shaderOverrides);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            case 6: {
                AudioTrack track = (AudioTrack) this.target;
                AudioEventListener listener = (AudioEventListener) this.arg;
                Handler handler = (Handler) this.extra;
                AudioTrackConfig config = (AudioTrackConfig) this.value;
                Object lock = AudioSink.releaseLock;
                // The track is flushed before it is released. The listener then gets an
                // AudioTrackEvent of kind 0 on success or kind 1 on failure. The event is posted
                // only while the handler's looper thread is alive, because a handler whose thread
                // has ended no longer runs posted work.
                try {
                    track.flush();
                    track.release();
                } catch (Throwable e) {
                    if (listener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new AudioTrackEvent(listener, config, 1));
                    }
                    // pendingReleaseCount is shared by every release task and is decremented under
                    // releaseLock on both the failure and success paths, so each task counts down
                    // exactly once. With two releases queued, the first takes the count from 2 to
                    // 1 and keeps the executor; the second takes it to 0, shuts the executor down
                    // and clears the static reference.
                    synchronized (AudioSink.releaseLock) {
                        if (--AudioSink.pendingReleaseCount == 0) {
                            AudioSink.releaseExecutor.shutdown();
                            AudioSink.releaseExecutor = null;
                        }
                    }
                    // The original throwable is rethrown only after the listener post and the
                    // count bookkeeping, so the failure still propagates out of run().
                    throw e;
                }
                if (listener != null && handler.getLooper().getThread().isAlive()) {
                    handler.post(new AudioTrackEvent(listener, config, 0));
                }
                // The success path repeats the same locked decrement as the failure path, so the
                // executor shuts down after the last release whichever way that release ended.
                synchronized (AudioSink.releaseLock) {
                    if (--AudioSink.pendingReleaseCount == 0) {
                        AudioSink.releaseExecutor.shutdown();
                        AudioSink.releaseExecutor = null;
                    }
                }
                return;
            }
            case 7: {
                com.google.firebase.messaging.t_2 manager = (com.google.firebase.messaging.t_2) this.target;
                AtomicBoolean closed = (AtomicBoolean) this.arg;
                QueuedCommand command = (QueuedCommand) this.extra;
                AtomicBoolean skipped = (AtomicBoolean) this.value;
                // The closed test and the call to K run under the same lock on manager.Y, so the
                // flag cannot change between them. When closed is set, the command is not passed
                // to K and skipped is set to true, which records that outcome for whoever holds
                // that flag.
                synchronized (manager.Y) {
                    if (!closed.get()) {
                        manager.K(command);
                    } else {
                        skipped.set(true);
                    }
                    return;
                }
            }
            case 8: {
                LegacySessionStub stub = (LegacySessionStub) this.target;
                AtomicInteger loadedCount = (AtomicInteger) this.arg;
                List items = (List) this.extra;
                List bitmapFutures = (List) this.value;
                stub.getClass();
                // This task runs once for each finished bitmap future. Each run increments the
                // shared counter, and only the run that brings it to items.size() builds the
                // queue. With three items, the first two runs only count and the third sees 3 == 3
                // and reads every future.
                if (loadedCount.incrementAndGet() == items.size()) {
                    ArrayList<QueueEntry> queue = new ArrayList<>();
                    for (int i = 0; i < bitmapFutures.size(); i++) {
                        ResultFuture future = (ResultFuture) bitmapFutures.get(i);
                        Bitmap bitmap = null;
                        // A null future, or one that was cancelled or failed, leaves the bitmap
                        // null. The entry is still added without artwork, and the failure is only
                        // logged at debug level.
                        if (future != null) {
                            try {
                                bitmap = (Bitmap) FutureUtil.getDone(future);
                            } catch (CancellationException | ExecutionException e) {
                                synchronized (LogUtil.lock) {
                                    Log.d("MediaSessionLegacyStub", LogUtil.appendThrowable("Failed to get bitmap", e));
                                }
                            }
                        }
                        MediaEntry item = (MediaEntry) items.get(i);
                        int conversionFlag = CompatConversions.initFlag;
                        // An empty media id is passed on as null rather than as an empty string.
                        String mediaId = item.mediaId.equals("") ? null : item.mediaId;
                        MediaInfo metadata = item.metadata;
                        Bundle extras = metadata.extras;
                        // The extras bundle is copied before any keys are added, so the item's own
                        // metadata bundle is left unchanged.
                        if (extras != null) {
                            extras = new Bundle(extras);
                        }
                        Integer folderType = metadata.folderType;
                        // A folder type of null or -1 counts as absent. Either a known folder type
                        // or a media type makes sure an extras bundle exists before its key is
                        // written.
                        boolean hasFolderType = folderType != null && folderType.intValue() != -1;
                        Integer mediaType = metadata.mediaType;
                        boolean hasMediaType = mediaType != null;
                        if (hasFolderType || hasMediaType) {
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            if (hasFolderType) {
                                // The folder type is converted through toBtFolderType before
                                // storage. The media type below is stored as its int value widened
                                // to long.
                                extras.putLong("android.media.extra.BT_FOLDER_TYPE", CompatConversions.toBtFolderType(folderType));
                            }
                            if (hasMediaType) {
                                extras.putLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT", mediaType.intValue());
                            }
                        }
                        AbstractCollection supportedCommands = metadata.supportedCommands;
                        // Custom browse action ids are copied into a new ArrayList because
                        // putStringArrayList accepts only an ArrayList. An empty set adds no key
                        // and creates no bundle.
                        if (!supportedCommands.isEmpty()) {
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            extras.putStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST",
                                    new ArrayList<>(supportedCommands));
                        }
                        CharSequence title = metadata.title;
                        CharSequence subtitle = metadata.subtitle;
                        CharSequence displayTitle = metadata.displayTitle;
                        CharSequence description;
                        // Without a display title, the display title, subtitle and description are
                        // built from metadata texts. With one, the given texts are used and the
                        // plain title moves into extras.
                        if (displayTitle == null) {
                            // Take the first three non-empty texts in the preferred key order.
                            CharSequence[] texts = new CharSequence[3];
                            int keyIndex = 0;
                            int textIndex = 0;
                            // The loop ends when three texts are found or when the key order runs
                            // out. Keys the switch does not handle yield null and are skipped. If
                            // the order gives empty, "A", empty, "B", "C", then display title is
                            // A, subtitle B and description C. If fewer than three texts are
                            // found, the remaining slots stay null.
                            while (textIndex < 3) {
                                String[] order = MetadataKeys.descriptionOrder;
                                if (keyIndex >= order.length) {
                                    break;
                                }
                                String key = order[keyIndex];
                                keyIndex++;
                                CharSequence text;
                                switch (key) {
                                    case "android.media.metadata.ARTIST":
                                        text = metadata.artist;
                                        break;
                                    case "android.media.metadata.WRITER":
                                        text = metadata.writer;
                                        break;
                                    case "android.media.metadata.DISPLAY_SUBTITLE":
                                        text = subtitle;
                                        break;
                                    case "android.media.metadata.COMPOSER":
                                        text = metadata.composer;
                                        break;
                                    case "android.media.metadata.ALBUM":
                                        text = metadata.albumTitle;
                                        break;
                                    case "android.media.metadata.TITLE":
                                        text = title;
                                        break;
                                    case "android.media.metadata.ALBUM_ARTIST":
                                        text = metadata.albumArtist;
                                        break;
                                    default:
                                        text = null;
                                        break;
                                }
                                // TextUtils.isEmpty treats null and "" alike, so a missing field
                                // and an empty one are both skipped without advancing textIndex.
                                if (!TextUtils.isEmpty(text)) {
                                    texts[textIndex] = text;
                                    textIndex++;
                                }
                            }
                            displayTitle = texts[0];
                            subtitle = texts[1];
                            description = texts[2];
                        } else {
                            if (extras == null) {
                                extras = new Bundle();
                            }
                            // The plain title is kept under the media3 title key, because the
                            // description's title slot holds the display title instead. The
                            // description comes directly from the metadata.
                            extras.putCharSequence("androidx.media3.mediadescriptioncompat.title", title);
                            description = metadata.description;
                        }
                        Uri artworkUri = metadata.artworkUri;
                        Uri mediaUri = item.requestMetadata.mediaUri;
                        ParcelableMediaDescription mediaDescription = new ParcelableMediaDescription(mediaId, displayTitle,
                                subtitle, description, bitmap, artworkUri, extras, mediaUri);
                        // The queue item id is derived from the position i, so ids follow list
                        // order rather than media ids.
                        long queueItemId = CompatConversions.toQueueItemId(i);
                        queue.add(new QueueEntry(mediaDescription, queueItemId));
                    }
                    // The whole queue is replaced in one call, only after every item has been
                    // converted.
                    QueueHelper.setQueue(stub.sessionCompat, queue);
                }
                return;
            }
            case 9: {
                SessionStub stub = (SessionStub) this.target;
                ControllerInfo controller = (ControllerInfo) this.arg;
                SessionImpl session = (SessionImpl) this.extra;
                RemoteController caller = (RemoteController) this.value;
                int stubFlag = SessionStub.initFlag;
                com.google.firebase.messaging.t_2 controllersManager = stub.controllersManager;
                boolean connected = false;
                try {
                    // The controller leaves the pending set first, so it is no longer pending
                    // whether or not the connection succeeds.
                    stub.pendingControllers.remove(controller);
                    if (session.isReleased()) {
                        // An early return here still passes through finally, which disconnects the
                        // caller because connected is still false.
                        return;
                    }
                    ControllerLink link = (ControllerLink) controller.link;
                    Checks.checkStateNotNull(link);
                    IBinder binder = ((ControllerStub) link.remote).binder;
                    ConnectionResult result = session.onConnect(controller);
                    // A refused controller is not registered; the finally block tells it so.
                    if (!result.isAccepted) {
                        return;
                    }
                    // When b0 returns true, only a warning is logged. The registration through w
                    // below goes ahead anyway, using the commands from this result.
                    boolean alreadyConnected = controllersManager.b0(controller);
                    if (alreadyConnected) {
                        LogUtil.warn("MediaSessionStub",
                                "Controller " + controller + " has sent connection request multiple times");
                    }
                    controllersManager.w(binder, controller, result.sessionCommands, result.playerCommands);
                    // If Y gives no sequence tracker for the controller, the request is dropped
                    // and finally disconnects the caller.
                    SequenceTracker sequenceTracker = controllersManager.Y(controller);
                    if (sequenceTracker == null) {
                        LogUtil.warn("MediaSessionStub", "Ignoring connection request from unknown controller info");
                        return;
                    }
                    PlayerWrapper player = session.player;
                    PlayerState playerState = session.playerInfo;
                    PlayerCommands playerCommands = result.playerCommands;
                    PlayerState filteredState = stub.filterPlayerState(playerState);
                    MediaSession.Token platformToken =
                            ((SessionCompatImpl) session.legacyStub.sessionCompat.impl).sessionToken.token;
                    PendingIntent resultActivity = result.sessionActivity;
                    // Each value from the connection result falls back to the session's own value
                    // when null. For example, a result with no session activity uses
                    // session.sessionActivity. Command buttons always come from the session.
                    PendingIntent sessionActivity = resultActivity == null ? session.sessionActivity : resultActivity;
                    ReadOnlyList resultLayout = result.customLayout;
                    ReadOnlyList customLayout = resultLayout == null ? session.customLayout : resultLayout;
                    ReadOnlyList resultPreferences = result.buttonPreferences;
                    ReadOnlyList buttonPreferences = resultPreferences == null ? session.buttonPreferences : resultPreferences;
                    ReadOnlyList commandButtons = session.commandButtons;
                    SessionCommands sessionCommands = result.sessionCommands;
                    PlayerCommands availableCommands = player.getAvailableCommands();
                    TokenImpl tokenImpl = session.token.impl;
                    // The token extras are copied into a new Bundle, so the connection state holds
                    // its own bundle rather than the token's.
                    Bundle tokenExtras = new Bundle(tokenImpl.extras);
                    Bundle resultExtras = result.sessionExtras;
                    Bundle sessionExtras = resultExtras == null ? session.sessionExtras : resultExtras;
                    ConnectionState state = new ConnectionState(stub, sessionActivity, customLayout, buttonPreferences,
                            commandButtons, sessionCommands, playerCommands, availableCommands, tokenExtras, sessionExtras,
                            filteredState, platformToken);
                    // The session is checked again because onConnect and the state building ran
                    // after the first check. A release in that window ends the attempt, and the
                    // caller is disconnected.
                    if (session.isReleased()) {
                        return;
                    }
                    try {
                        // The sequence number is taken only when the state is about to be sent.
                        // The state is encoded for the interface version reported by the
                        // controller.
                        int sequenceNumber = sequenceTracker.nextSequenceNumber();
                        Bundle stateBundle = state.toBundle(controller.interfaceVersion);
                        ((ControllerStub) caller).onConnected(sequenceNumber, stateBundle);
                        // connected becomes true only after onConnected returns. A RemoteException
                        // skips this, so finally disconnects the caller.
                        connected = true;
                    } catch (RemoteException e) {
                    }
                    // The system controller filter applies only when filterSystemControllers is
                    // set. Otherwise every connected controller takes this branch.
                    if (connected && (!session.filterSystemControllers || !SessionImpl.isSystemController(controller))) {
                        session.callback.getClass();
                    }
                } finally {
                    // A controller that did not get connected is told so.
                    if (!connected) {
                        Helpers.disconnect(caller);
                    }
                }
                return;
            }
            case 10: {
                SessionImpl session = (SessionImpl) this.target;
                SettableResult result = (SettableResult) this.arg;
                ResultConsumer consumer = (ResultConsumer) this.extra;
                ResultFuture future = (ResultFuture) this.value;
                int stubFlag = SessionStub.initFlag;
                // The result always completes. It gets null when the session is released, without
                // running the consumer. It gets null after the consumer accepts the future. Or it
                // gets whatever Throwable the consumer throws.
                if (session.isReleased()) {
                    result.set(null);
                } else {
                    try {
                        consumer.accept(future);
                        result.set(null);
                    } catch (Throwable e) {
                        result.setException(e);
                    }
                }
                return;
            }
            case 11: {
                SessionImpl session = (SessionImpl) this.target;
                PlayerTask task = (PlayerTask) this.arg;
                ControllerInfo controller = (ControllerInfo) this.extra;
                List args = (List) this.value;
                int stubFlag = SessionStub.initFlag;
                // No result is reported. When the session is released, the task is simply not run
                // with the player, controller and arguments.
                if (!session.isReleased()) {
                    task.run(session.player, controller, args);
                }
                return;
            }
            case 12: {
                EventScheduler scheduler = (EventScheduler) this.target;
                EventContext context = (EventContext) this.arg;
                ScheduleCallback callback = (ScheduleCallback) this.extra;
                EventRecord event = (EventRecord) this.value;
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // The backend is looked up by the context's backend name. An unregistered name
                    // only logs a warning and nothing is persisted.
                    Backend backend = scheduler.backendRegistry.get(context.backendName);
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", context.backendName);
                        logger.warning(message);
                        new IllegalArgumentException(message);
                        callback.getClass();
                    } else {
                        // The backend decorates the event. The decorated copy is then persisted
                        // inside the store's critical section through a MultiTask of kind 7, bound
                        // to the scheduler, context and decorated event.
                        EventRecord decorated = ((HttpBackend) backend).decorate(event);
                        CriticalSection guard = scheduler.guard;
                        MultiTask persistTask = new MultiTask(scheduler, context, decorated, 7);
                        ((EventStore) guard).runCritical(persistTask);
                        callback.getClass();
                    }
                } catch (Exception e) {
                    // Any exception from the lookup, decoration or persistence is caught here and
                    // logged with its message instead of escaping run().
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.getClass();
                }
                return;
            }
            case 13: {
                CorePlugin plugin = (CorePlugin) this.target;
                AppOptionsMessage options = (AppOptionsMessage) this.arg;
                String appName = (String) this.extra;
                CompletionSource result = (CompletionSource) this.value;
                HashMap authDomains = CorePlugin.authDomains;
                plugin.getClass();
                // Every exception from validation, initialisation or awaiting goes to
                // result.setException, so the caller's CompletionSource always completes.
                try {
                    String apiKey = options.apiKey;
                    // Only the API key and the application id are passed to the check along with
                    // error messages. The other options may be null and go into AppOptions
                    // unchanged.
                    com.google.android.gms.internal.auth.n_2.f("ApiKey must be set.", apiKey);
                    String appId = options.appId;
                    com.google.android.gms.internal.auth.n_2.f("ApplicationId must be set.", appId);
                    String databaseUrl = options.databaseUrl;
                    String messagingSenderId = options.messagingSenderId;
                    String projectId = options.projectId;
                    String storageBucket = options.storageBucket;
                    String trackingId = options.trackingId;
                    // The constructor order differs from the read order above: appId, apiKey,
                    // databaseUrl, trackingId, messagingSenderId, storageBucket, projectId.
                    AppOptions appOptions = new AppOptions(appId, apiKey, databaseUrl, trackingId, messagingSenderId,
                            storageBucket, projectId);
                    try {
                        // Looper.prepare throws when the thread already has a looper. That
                        // exception is discarded, so a later run on the same pool thread
                        // continues.
                        Looper.prepare();
                    } catch (Exception ignored) {
                    }
                    String authDomain = options.authDomain;
                    // The auth domain is recorded in the static map under the app name before the
                    // app is initialised. A null domain leaves any existing entry in place.
                    if (authDomain != null) {
                        CorePlugin.authDomains.put(appName, authDomain);
                    }
                    App app = App.initialize(plugin.context, appOptions, appName);
                    CompletionSource appResult = new CompletionSource();
                    // Follow-up work runs as a PluginTask of kind 9 on the shared cached thread
                    // pool. Meanwhile this thread blocks in TaskAwaiter.await until appResult
                    // completes, and that value, cast to InitializeResponse, completes result.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new PluginTask(plugin, app, appResult, 9));
                    result.setResult((InitializeResponse) TaskAwaiter.await(appResult.task));
                } catch (Exception e) {
                    result.setException(e);
                }
                return;
            }
            case 14: {
                CompatWebViewClient client = (CompatWebViewClient) this.target;
                WebView view = (WebView) this.arg;
                WebResourceRequest request = (WebResourceRequest) this.extra;
                ResourceErrorCompat error = (ResourceErrorCompat) this.value;
                int clientFlag = CompatWebViewClient.initFlag;
                ResultCallback callback = new ResultCallback(15);
                WebViewClientApi api = client.api;
                api.getClass();
                // The three arguments are checked for null before anything is sent.
                ParamChecks.checkNotNull(view, "webViewArg");
                ParamChecks.checkNotNull(request, "requestArg");
                ParamChecks.checkNotNull(error, "errorArg");
                ProxyRegistrarBase registrar = (ProxyRegistrar) api.registrar;
                // While the registrar ignores calls, the callback is completed with an
                // ignore-calls error and nothing is sent. Otherwise the client, view, request and
                // error are sent as one list on the compat request-error channel, and the same
                // channel name is handed to MessageHandler along with the callback.
                if (registrar.ignoreCalls) {
                    Callbacks.complete(b2_2.n("ignore-calls-error", "Calls to Dart are being ignored.", ""), callback);
                } else {
                    BinaryMessenger messenger = (BinaryMessenger) registrar.messenger;
                    MessageCodec<Object> codec = registrar.getCodec();
                    new MessageChannel(messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat",
                            codec, null)
                            .send(Helpers.listOf(client, view, request, error),
                                    new MessageHandler(callback,
                                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat",
                                            11));
                }
                return;
            }
            case 15: {
                CompatWebViewClient client = (CompatWebViewClient) this.target;
                WebView view = (WebView) this.arg;
                WebResourceRequest request = (WebResourceRequest) this.extra;
                WebResourceResponse response = (WebResourceResponse) this.value;
                // HTTP errors take the shorter route through api.onReceivedHttpError. Cases 15 and
                // 16 differ only in the client class and the ResultCallback kind passed.
                client.api.onReceivedHttpError(client, view, request, response, new ResultCallback(11));
                return;
            }
            case 16: {
                PlatformWebViewClient client = (PlatformWebViewClient) this.target;
                WebView view = (WebView) this.arg;
                WebResourceRequest request = (WebResourceRequest) this.extra;
                WebResourceResponse response = (WebResourceResponse) this.value;
                client.api.onReceivedHttpError(client, view, request, response, new ResultCallback(24));
                return;
            }
            case 17: {
                PlatformWebViewClient client = (PlatformWebViewClient) this.target;
                WebView view = (WebView) this.arg;
                WebResourceRequest request = (WebResourceRequest) this.extra;
                WebResourceError error = (WebResourceError) this.value;
                int clientFlag = PlatformWebViewClient.initFlag;
                ResultCallback callback = new ResultCallback(19);
                WebViewClientApi api = client.api;
                api.getClass();
                ParamChecks.checkNotNull(view, "webViewArg");
                ParamChecks.checkNotNull(request, "requestArg");
                ParamChecks.checkNotNull(error, "errorArg");
                ProxyRegistrarBase registrar = (ProxyRegistrar) api.registrar;
                // This is the same flow as case 14 for the platform WebResourceError, sent on the
                // onReceivedRequestError channel instead of the compat one.
                if (registrar.ignoreCalls) {
                    Callbacks.complete(b2_2.n("ignore-calls-error", "Calls to Dart are being ignored.", ""), callback);
                } else {
                    BinaryMessenger messenger = (BinaryMessenger) registrar.messenger;
                    MessageCodec<Object> codec = registrar.getCodec();
                    new MessageChannel(messenger,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                            codec, null)
                            .send(Helpers.listOf(client, view, request, error),
                                    new MessageHandler(callback,
                                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                                            4));
                }
                return;
            }
            case 18: {
                EnvelopeFileObserverIntegration integration = (EnvelopeFileObserverIntegration) this.target;
                io.sentry.m0_2 hub = (io.sentry.m0_2) this.arg;
                i4_2 options = (i4_2) this.extra;
                String path = (String) this.value;
                // The Z test and the call to b share the lock on integration.m0, so the flag
                // cannot change between the test and the call. When Z is set, nothing happens.
                synchronized (integration.m0) {
                    if (!integration.Z) {
                        integration.b(hub, options, path);
                    }
                    return;
                }
            }
            case 19: {
                Window window = (Window) this.target;
                Window.Callback callback = (Window.Callback) this.arg;
                Runnable action = (Runnable) this.extra;
                io.sentry.android.core.x_2 listener = (io.sentry.android.core.x_2) this.value;
                // peekDecorView does not create a decor view. When none exists yet, neither the
                // window callback nor the e_2.b call is applied.
                View decorView = window.peekDecorView();
                if (decorView != null) {
                    window.setCallback(callback);
                    io.sentry.android.core.internal.util.e_2.b(decorView, action, listener);
                }
                return;
            }
            case 20: {
                View view = (View) this.target;
                Canvas canvas = (Canvas) this.arg;
                ILogger logger = (ILogger) this.extra;
                CountDownLatch latch = (CountDownLatch) this.value;
                // The latch is counted down exactly once on every path: after a normal draw, after
                // a draw failure that was logged, and before rethrowing if logging itself throws.
                // A thread waiting on the latch is therefore released even then.
                try {
                    view.draw(canvas);
                } catch (Throwable e) {
                    try {
                        logger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", e);
                    } catch (Throwable logError) {
                        latch.countDown();
                        throw logError;
                    }
                }
                latch.countDown();
                return;
            }
            default: {
                MethodChannel.Result result = (MethodChannel.Result) this.target;
                String code = (String) this.arg;
                String message = (String) this.extra;
                StringBuilder details = (StringBuilder) this.value;
                Uri defaultUri = LinkConfig.defaultUri;
                // Any kind without its own case lands here. The details builder is turned into a
                // string only now, so everything appended before the task runs is included in the
                // error reply along with the code and message.
                String detailsText = details.toString();
                result.error(code, message, detailsText);
                return;
            }
        }
    }
}
