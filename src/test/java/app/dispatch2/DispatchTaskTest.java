package app.dispatch2;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import app.messages.PlatformWebViewClient;
import app.messages.ProxyRegistrar;
import app.messages.WebViewClientApi;
import audio.AudioSink;
import camera.CaptureUseCase;
import camera.UseCaseTarget;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import processing.GlRenderer;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    private final List<Object> got = new ArrayList<>();
    private final DartExecutor messenger = new FlutterEngine(RuntimeEnvironment.getApplication()).getDartExecutor();

    private static void run(Object a, Object b, Object c, Object d, int kind) {
        new DispatchTask(a, b, c, d, kind).run();
    }

    @Test
    public void captureEventsReachTheWrappedCallbackOnItsExecutor() {
        List<Runnable> posted = new ArrayList<>();
        CaptureCallbackWrapper wrapper = new CaptureCallbackWrapper(posted::add, new CameraCaptureSession.CaptureCallback() {
            public void onCaptureStarted(CameraCaptureSession s, CaptureRequest r, long time, long frame) { got.add(time); }
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult t) { got.add("done"); }
            public void onCaptureSequenceCompleted(CameraCaptureSession s, int id, long frame) { got.add(id); }
            public void onCaptureBufferLost(CameraCaptureSession s, CaptureRequest r, Surface t, long frame) { got.add(frame); }
        });
        wrapper.onCaptureStarted(null, null, 7L, 1);
        wrapper.onCaptureCompleted(null, null, null);
        wrapper.onCaptureSequenceCompleted(null, 3, 4);
        wrapper.onCaptureBufferLost(null, null, null, 9L);
        assertTrue(got.isEmpty());
        posted.forEach(Runnable::run);
        assertEquals(asList(7L, "done", 3, 9L), got);
    }

    @Test
    public void outputSizesAreCorrectedCachedAndCopied() {
        int yuv = ImageFormat.YUV_420_888;
        Size big = new Size(640, 480);
        android.support.v4.media.session.u_2 corrector = new android.support.v4.media.session.u_2(0);
        corrector.excludedSizes.put(yuv, Collections.singleton(new Size(320, 240)));
        StreamSizeCache cache = new StreamSizeCache(StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(yuv, big).addOutputSize(yuv, new Size(320, 240)).build(), corrector);
        cache.getOutputSizes(yuv)[0] = null;
        corrector.excludedSizes.clear();
        assertArrayEquals(new Size[] {big}, cache.getOutputSizes(yuv));
    }

    @Test
    public void pictureIsSavedOrItsErrorToldAndRendererInitialisedOnce() throws Exception {
        CaptureUseCase useCase = new CaptureUseCase();
        File file = File.createTempFile("picture", ".jpg");
        app.bridge.StateObserver observer = new app.bridge.StateObserver() {
            public void onImageSaved(File saved) { got.add(saved.length() > 0); }
            public void onError(Exception error) { got.add(error.getMessage()); }
        };
        run(useCase, new UseCaseTarget(file), (Executor) Runnable::run, observer, 3);
        useCase.frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        run(useCase, new UseCaseTarget(file), (Executor) Runnable::run, observer, 3);
        assertEquals(asList("Not bound to a valid Camera", true), got);

        GlRenderer renderer = new GlRenderer();
        completion.Completer first = new completion.Completer();
        completion.Completer second = new completion.Completer();
        run(new tasks.SurfaceProcessor(renderer), new camera.ColorRange(), null, first, 4);
        run(new dual.DualSurfaceProcessor(renderer), new camera.ColorRange(), null, second, 5);
        assertTrue(first.future().isDone() && renderer.glThread == Thread.currentThread());
        try {
            second.future().get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("OpenGlRenderer is already initialized", e.getCause().getMessage());
        }
    }

    @Test
    public void audioTracksAreReleasedAndTheLastReleaseStopsTheExecutor() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        AudioSink.releaseExecutor = executor;
        AudioSink.pendingReleaseCount = 2;
        Handler main = new Handler(Looper.getMainLooper());
        events.AudioEventListener listener = (config, failed) -> got.add(failed);
        run(track(false), listener, main, null, 6);
        try {
            run(track(true), listener, main, null, 6);
            fail();
        } catch (IllegalStateException expected) {
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(false, true), got);
        assertTrue(executor.isShutdown() && AudioSink.releaseExecutor == null);
    }

    private static AudioTrack track(boolean broken) {
        return new AudioTrack(3, 44100, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM) {
            @Override
            public void flush() {
                if (broken) {
                    throw new IllegalStateException("dead track");
                }
            }
        };
    }

    @Test
    public void requestErrorsReachDartUnlessCallsAreIgnored() {
        ProxyRegistrar registrar = new ProxyRegistrar(messenger);
        WebViewClientApi api = new WebViewClientApi(registrar);
        for (String name : new String[] {"onReceivedRequestErrorCompat", "onReceivedRequestError", "onReceivedHttpError"}) {
            new BasicMessageChannel<>(messenger.dart, "dev.flutter.pigeon.webview_flutter_android.WebViewClient." + name,
                    registrar.getCodec()).setMessageHandler((message, reply) -> {
                        got.add(name + ((List) message).size());
                        reply.reply(new ArrayList<>());
                    });
        }
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> null);
        PlatformWebViewClient client = new PlatformWebViewClient(api);
        run(new app.messages.CompatWebViewClient(api), view, request, new webkit.ResourceErrorCompat(-2, "lookup"), 14);
        run(client, view, request, new android.webkit.WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "lookup"; }
        }, 17);
        WebResourceResponse response = new WebResourceResponse("text/html", "utf-8", null);
        run(client, view, request, response, 16);
        registrar.ignoreCalls = true;
        run(client, view, request, response, 16);
        assertEquals(asList("onReceivedRequestErrorCompat4", "onReceivedRequestError4", "onReceivedHttpError4"), got);
    }

    @Test
    public void sentryStartsItsOutboxWatchOnFirstDrawAndCountsDownAFailedScreenshot() {
        io.sentry.android.core.EnvelopeFileObserverIntegration integration = new io.sentry.android.core.EnvelopeFileObserverIntegration();
        integration.Z = true;
        run(integration, null, null, "/tmp", 18);
        assertNull(integration.observer);
        integration.Z = false;
        run(integration, null, null, "/tmp", 18);
        assertTrue(integration.observer != null);

        Activity activity = Robolectric.setupActivity(Activity.class);
        Window window = activity.getWindow();
        run(window, activity, (Runnable) () -> got.add("drawn"), new io.sentry.android.core.x_2(), 19);
        window.getDecorView().getViewTreeObserver().dispatchOnDraw();
        window.getDecorView().getViewTreeObserver().dispatchOnDraw();
        shadowOf(Looper.getMainLooper()).idle();
        View broken = new View(activity) {
            @Override
            public void draw(Canvas canvas) {
                throw new IllegalStateException();
            }
        };
        CountDownLatch latch = new CountDownLatch(1);
        run(broken, new Canvas(), Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {io.sentry.ILogger.class},
                (proxy, method, args) -> got.add(args[1])), latch, 20);
        assertEquals(asList("drawn", "Taking screenshot failed (view.draw).", 0L), asList(got.get(0), got.get(1), latch.getCount()));
    }

    @Test
    public void methodCallErrorReachesDartWithItsDetails() {
        StringBuilder details = new StringBuilder("first");
        new MethodChannel(messenger, "calls").setMethodCallHandler((call, result) -> {
            details.append(", second");
            run(result, "bad", "Bad call", details, 21);
        });
        new MethodChannel(messenger.dart, "calls").invokeMethod("go", null, new MethodChannel.Result() {
            public void success(Object result) {}
            public void error(String code, String message, Object more) { got.addAll(asList(code, message, more)); }
            public void notImplemented() {}
        });
        assertEquals(asList("bad", "Bad call", "first, second"), got);
    }
}
