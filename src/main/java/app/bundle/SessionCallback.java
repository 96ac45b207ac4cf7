/*
 * One callback with several roles. Its two stored objects, sessionImpl and controller, are cast to
 * different types depending on which interface method runs and, in apply, on kind. execute asks
 * the runner's scheduler to schedule a transport target. accept turns a finished future into a
 * session result and sends it. apply builds the next future for camera capture steps, and run
 * converts a legacy media description into a media item and adds it to the session. Each method
 * must be given objects of the types it casts to, otherwise it throws ClassCastException.
 */
package app.bundle;

import capture.CaptureSettings;
import capture.SurfaceClosedError;
import capture.SurfaceHandle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import session.ControllerInfo;
import session.ControllerTask;
import session.LegacySessionStub;
import session.SessionResult;
import session.SessionStub;

import compat.ParcelableMediaDescription;
import compat.UserRating;

import camera.CaptureProcessor;
import camera.CaptureSession;
import camera.SharedCallback;
import camera.SyncCaptureSession;

import collect.ArrayBackedList;

import common.MediaMetadataInfo;
import common.MetadataBuilder;

public final class SessionCallback implements util.ListenerEvent, ControllerTask, util.ValueConsumer, sync.CriticalSection, futures.AsyncTransform {
    public final int kind;

    public SessionCallback(int kind, Object sessionImpl, Object controllerInfo) {
        this.sessionImpl = sessionImpl;
        this.controller = controllerInfo;
        this.kind = kind;
    }

    public final Object sessionImpl;

    public final Object controller;

    @Override
    public Object execute() {
        upload.UploadRunner runner = (upload.UploadRunner) sessionImpl;
        transport.TransportTarget target = (transport.TransportTarget) controller;
        // The second argument to schedule is kind plus one, so kind 2 passes 3.
        int attempt = kind + 1;
        ((upload.WorkPlanner) runner.scheduler).schedule(target, attempt, false);
        return null;
    }

    @Override
    public void accept(Object input) {
        session.ControllerCallback callback = (session.ControllerCallback) sessionImpl;
        ControllerInfo info = (ControllerInfo) controller;
        // get blocks until the future completes, and its value must be a SessionResult.
        Future future = (async.FutureValue) input;
        int count = SessionStub.instanceCount;
        SessionResult result;
        try {
            result = (SessionResult) future.get();
            checks.Require.notNull(result, "SessionResult must not be null");
        } catch (CancellationException e) {
            util.Logger.logThrowable("MediaSessionStub", "Session operation cancelled", e);
            // A cancelled operation is reported with result code 1 instead of an error code.
            result = new SessionResult(1);
        } catch (ExecutionException | InterruptedException e) {
            util.Logger.logThrowable("MediaSessionStub", "Session operation failed", e);
            // An ExecutionException whose cause is UnsupportedOperationException gives -6. Any
            // other failure, including an interrupt without that cause, gives -1.
            result = new SessionResult(e.getCause() instanceof UnsupportedOperationException ? -6 : -1);
        }
        SessionStub.sendResult(callback, info, kind, result);
    }

    @Override
    public async.FutureValue apply(Object input) {
        // Each kind expects its own object pair and input type: 0 a processor and surface, 1 a
        // capture session and future, 2 a sync session with lists of surfaces and results, any
        // other a picture taker and settings list.
        switch (kind) {
            case 0: {
                CaptureProcessor processor = (CaptureProcessor) sessionImpl;
                SurfaceHandle surface = (SurfaceHandle) controller;
                Void unused = (Void) input;
                processor.begin();
                surface.release();
                return processor.awaitReady();
            }
            case 1: {
                CaptureSession captureSession = (CaptureSession) sessionImpl;
                async.FutureValue future = (async.FutureValue) controller;
                int count = CaptureSession.sessionCount;
                captureSession.getClass();
                // The stored future is wrapped in a 3000 ms time limit that runs on the capture
                // session's scheduler.
                long timeoutMs = TimeUnit.SECONDS.toMillis(3L);
                return concurrent.FutureUtils.wrap(new futures.TimeoutFuture(timeoutMs, future, captureSession.scheduler));
            }
            case 2: {
                SyncCaptureSession syncSession = (SyncCaptureSession) sessionImpl;
                List surfaces = (List) controller;
                List results = (List) input;
                syncSession.getClass();
                logging.CameraLog.debug("SyncCaptureSessionBase", "[" + syncSession + "] getSurface done with results: " + results);
                // The checks run in order. An empty list fails first, then the first null result
                // fails with SurfaceClosedError naming the surface at the same index, and
                // otherwise the list is returned as is. For example, results [a, null, c] fail
                // naming surfaces.get(1).
                return results.isEmpty() ? new futures.FailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"))
                : results.contains(null) ? new futures.FailedFuture(new SurfaceClosedError((SurfaceHandle) surfaces.get(results.indexOf(null)), "Surface closed"))
                : concurrent.FutureUtils.immediate(results);
            }
            default: {
                imaging.PictureTaker taker = (imaging.PictureTaker) sessionImpl;
                List<CaptureSettings> settings = (List<CaptureSettings>) controller;
                Void unused = (Void) input;
                taker.getClass();
                // Quality defaults to 100 and rotation to 0 when the first settings entry lacks
                // these options. Only settings.get(0) is read, so an empty list throws
                // IndexOutOfBoundsException.
                Integer qualityValue = (Integer) settings.get(0).options.retrieve(CaptureSettings.QUALITY_OPTION, 100);
                Objects.requireNonNull(qualityValue);
                int quality = qualityValue.intValue();
                Integer rotationValue = (Integer) settings.get(0).options.retrieve(CaptureSettings.ROTATION_OPTION, 0);
                Objects.requireNonNull(rotationValue);
                int rotation = rotationValue.intValue();
                com.google.firebase.messaging.t_2 bridge = ((imaging.CapturePipeline) taker.pipelineHolder.value).requestBridge;
                // When the pipeline has no request bridge, the result is a failed future instead
                // of a thrown exception.
                return bridge != null ? ((pipeline.CaptureRequestHandler) bridge.Y).takePicture(quality, rotation)
                : new futures.FailedFuture(new Exception("Failed to take picture: pipeline is not ready."));
            }
        }
    }

    @Override
    public void run(ControllerInfo info) {
        LegacySessionStub stub = (LegacySessionStub) sessionImpl;
        ParcelableMediaDescription description = (ParcelableMediaDescription) controller;
        int count = LegacySessionStub.instanceCount;
        stub.getClass();
        // A null or empty media id is logged and the item is dropped, with no call to the session.
        if (TextUtils.isEmpty(description.mediaId)) {
            util.Logger.logWarning("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
            return;
        }
        int flags = session.LegacyConverter.conversionFlags;
        common.MediaItemBuilder itemBuilder = new common.MediaItemBuilder();
        String mediaId = description.mediaId;
        itemBuilder.mediaId = mediaId == null ? "" : mediaId;
        android.support.v4.media.session.u_2 requestBuilder = new android.support.v4.media.session.u_2(20);
        // Only the media URI goes into the request metadata.
        requestBuilder.Y = description.mediaUri;
        itemBuilder.requestMetadata = new common.RequestInfo(requestBuilder);
        MetadataBuilder metadata = new MetadataBuilder();
        metadata.subtitle = description.subtitle;
        metadata.description = description.description;
        metadata.iconUri = description.iconUri;
        int folderType = 0;
        // Items start unrated, and folderType is set only when the folder-type extra is present.
        metadata.userRating = session.LegacyConverter.toRating(UserRating.unrated(0));
        Bundle bundle = null;
        Bitmap bitmap = description.iconBitmap;
        if (bitmap != null) {
            byte[] bytes;
            try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                // The icon bitmap is PNG-encoded into artworkData with artworkType 3. PNG is
                // lossless, so the quality argument 0 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
                bytes = stream.toByteArray();
            } catch (IOException e) {
                // If the stream throws, artworkData is left null but artworkType is still set.
                util.Logger.logThrowable("LegacyConversions", "Failed to convert iconBitmap to artworkData", e);
                bytes = null;
            }
            // A copy is stored, so later changes to bytes do not reach the metadata.
            metadata.artworkData = bytes == null ? null : bytes.clone();
            metadata.artworkType = 3;
        }
        Bundle extras = description.extras;
        if (extras != null) {
            // Extras are copied into a new Bundle, so the key removals below do not change the
            // description's own extras.
            bundle = new Bundle(extras);
        }
        if (bundle != null && bundle.containsKey("android.media.extra.BT_FOLDER_TYPE")) {
            long btFolderType = bundle.getLong("android.media.extra.BT_FOLDER_TYPE");
            // Folder values 1 to 6 are kept. 0 and any other value leave folderType at 0, so 7
            // becomes 0.
            if (btFolderType != 0L) {
                if (btFolderType == 1L) {
                    folderType = 1;
                } else if (btFolderType == 2L) {
                    folderType = 2;
                } else if (btFolderType == 3L) {
                    folderType = 3;
                } else if (btFolderType == 4L) {
                    folderType = 4;
                } else if (btFolderType == 5L) {
                    folderType = 5;
                } else if (btFolderType == 6L) {
                    folderType = 6;
                }
            }
            metadata.folderType = folderType;
            // Each key that is read is removed, so only unrecognized extras can reach
            // metadata.extras.
            bundle.remove("android.media.extra.BT_FOLDER_TYPE");
        }
        metadata.browsable = Boolean.FALSE;
        if (bundle != null && bundle.containsKey("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT")) {
            // The long is narrowed to int, so values outside the int range wrap.
            metadata.mediaType = (int) bundle.getLong("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT");
            bundle.remove("androidx.media3.session.EXTRAS_KEY_MEDIA_TYPE_COMPAT");
        }
        if (bundle != null && bundle.containsKey("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST")) {
            ArrayList<String> strings = bundle.getStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST");
            Objects.requireNonNull(strings);
            metadata.actionIds = collect.FixedList.copyOf(collect.FixedList.copyOf(strings));
        }
        CharSequence title = description.title;
        // When the extras carry their own title, that title becomes the title and the
        // description's title moves to displayTitle. Otherwise the description's title is used
        // directly.
        if (bundle != null && bundle.containsKey("androidx.media3.mediadescriptioncompat.title")) {
            metadata.title = bundle.getCharSequence("androidx.media3.mediadescriptioncompat.title");
            metadata.displayTitle = title;
            bundle.remove("androidx.media3.mediadescriptioncompat.title");
        } else {
            metadata.title = title;
        }
        // Extras are attached only if something is left after the removals, and an empty bundle is
        // dropped.
        if (bundle != null && !bundle.isEmpty()) {
            metadata.extras = bundle;
        }
        metadata.playable = Boolean.TRUE;
        itemBuilder.mediaMetadata = new MediaMetadataInfo(metadata);
        ArrayBackedList items = collect.FixedList.of(itemBuilder.build());
        // The add runs asynchronously, and its outcome reaches a SharedCallback built from kind,
        // info and stub.
        callbacks.FutureCallbacks.attach(stub.sessionImpl.addItems(info, items), new SharedCallback(kind, info, stub), async.InlineExecutor.INSTANCE);
    }

    /**
     * As a listener event, it only casts the event and calls getClass.
     */
    @Override
    public void invoke(Object event) {
        ((PlaybackListener) event).getClass();
    }
}
