/*
 * Exercises CallbackAdapter, built with different targets and kinds, along three paths. Host APIs
 * answer calls sent as Dart would send them over a Robolectric FlutterEngine's messenger. Results
 * reach PendingResult and plugin callbacks from settled tasks. Sentry options and scope values go
 * through further adapters.
 */
package app.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebChromeClient;
import android.widget.TextView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MessageCodec;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.o2_2;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.TaskCompletion;
import webview.ApiRegistrar;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    /**
     * A FlutterEngine under Robolectric supplies a real DartExecutor, so handlers registered on it
     * receive the messages that call sends.
     */
    private final DartExecutor messenger = new FlutterEngine(RuntimeEnvironment.getApplication()).getDartExecutor();

    private List<?> call(String channel, MessageCodec<Object> codec, Object... args) {
        List<Object> replies = new ArrayList<>();
        messenger.dart.send(channel, codec.encodeMessage(new ArrayList<>(asList(args))),
                reply -> replies.add(codec.decodeMessage(reply)));
        // replies is read right after send, so this relies on the handler replying before send
        // returns; with no reply, get(0) throws.
        return (List<?>) replies.get(0);
    }

    @Test
    public void hostApisAnswerDart() {
        List<Object> calls = new ArrayList<>();
        NativeHostApi.setUp(messenger, new NativeHostApi() {
            public void create(Long identifier, Long first, Long second, Long third) {
                calls.add(asList(identifier, first, second, third));
            }

            public void attach(Long identifier, AspectRatioSpec boundSize, Long fallbackRule) {
                throw new IllegalStateException("too small: " + boundSize.width);
            }
        });
        // The ints 1 and 4 arrive at create as Longs and the null stays null, as the first
        // assertion shows.
        call(NativeHostApi.PREFIX + "create", NativeHostApi.Codec.INSTANCE, 1, 2L, null, 4);
        // attach throws, so the reply is an error list whose second element is the exception's
        // text, built from boundSize.width 640.
        List<?> error = call(NativeHostApi.PREFIX + "attach", NativeHostApi.Codec.INSTANCE, 3, new AspectRatioSpec(640, 480), 1);
        assertEquals(asList(asList(1L, 2L, null, 4L), "java.lang.IllegalStateException: too small: 640"),
                asList(calls.get(0), error.get(1)));

        ApiRegistrar registrar = new ApiRegistrar(messenger);
        MessageCodec<Object> codec = registrar.getCodec();
        WebChromeClient.CustomViewCallback hidden = () -> calls.add("hidden");
        // CustomViewCallbackApi has no abstract methods, so an empty anonymous class implements
        // it.
        webview.CustomViewCallbackApi.setUp(registrar, new webview.CustomViewCallbackApi() {});
        webview.ChromeClientApi.setUp(registrar, new webview.ChromeClientApiImpl(registrar));
        // ObjectApi's only abstract method is getRegistrar, so a lambda returning this registrar
        // implements it.
        webview.ObjectApi.setUp(registrar, () -> registrar);
        String prefix = ApiRegistrar.PREFIX;
        // hidden is not a codec built-in, so the codec registers it and sends its identifier, and
        // the handler gets the same lambda back. The reply [null] is a success with no value, and
        // calls.get(1) later shows the callback ran.
        assertEquals(asList((Object) null), call(prefix + "CustomViewCallback.onCustomViewHidden", codec, hidden));
        // Dart's small identifiers arrive as 32-bit ints.
        call(prefix + "WebChromeClient.pigeon_defaultConstructor", codec, 0);
        // Identifier 1 with the name bridge puts a NamedObjectProxy into the registry.
        call(prefix + "JavaScriptChannel.pigeon_defaultConstructor", codec, 1, "bridge");
        // Reusing identifier 1 is rejected: the reply's first element names
        // IllegalArgumentException, and the registry keeps the bridge proxy.
        List<?> taken = call(prefix + "JavaScriptChannel.pigeon_defaultConstructor", codec, 1, "again");
        assertEquals("hidden", calls.get(1));
        assertTrue(registrar.instances.getInstance(0) instanceof webview.ChromeClientProxy);
        assertEquals(asList("bridge", "IllegalArgumentException"),
                asList(((webview.NamedObjectProxy) registrar.instances.getInstance(1)).name, taken.get(0)));
    }

    @Test
    public void resultsReachTheirCallbacks() {
        List<Object> results = new ArrayList<>();
        // With a null code the PendingResult receives null; with a code it receives an
        // ErrorDetails carrying the code and the description.
        new CallbackAdapter((PendingResult) results::add, 0).setDescription(null, null);
        new CallbackAdapter((PendingResult) results::add, 0).setDescription("CameraAccessDenied", "denied");
        ErrorDetails details = (ErrorDetails) results.get(1);
        plugin.ResultCallback answer = new plugin.ResultCallback() {
            public void success(Object value) {
                results.add(value);
            }

            public void error(Exception exception) {
                results.add(exception.getMessage());
            }
        };
        // These are tasks.TaskCompletion objects, settled directly with setResult and setException
        // before any adapter sees their tasks.
        TaskCompletion done = new TaskCompletion();
        done.setResult("token");
        TaskCompletion failed = new TaskCompletion();
        failed.setException(new IllegalStateException("offline"));
        // A successful task reaches success with its result, and a failed one reaches error, whose
        // message is recorded.
        new CallbackAdapter(answer, 0).onComplete(done.task);
        new CallbackAdapter(answer, 0).onComplete(failed.task);
        assertEquals(asList(null, "CameraAccessDenied", "denied", "token", "offline"),
                asList(results.get(0), details.errorCode, details.description, results.get(2), results.get(3)));
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // matches is true for a view of a listed class and false for an empty class list.
        assertEquals(asList(true, false), asList(new CallbackAdapter(new Class<?>[] {TextView.class}, 0).matches(view),
                new CallbackAdapter(new Class<?>[0], 0).matches(view)));
    }

    @Test
    public void sentryValuesAndScopeCallbacks() throws Exception {
        SentryAndroidOptions options = new SentryAndroidOptions();
        options.setCacheDirPath(Files.createTempDirectory("sentry").toString());
        // Puts a startup_crash file in the options' outbox path before the adapters are checked.
        File marker = new File(options.getOutboxPath(), "startup_crash");
        marker.getParentFile().mkdirs();
        marker.createNewFile();
        // The check is expected to be true on the first adapter and false on the second, so the
        // marker counts for one check only.
        assertEquals(asList(true, false), asList(new CallbackAdapter(options, 18).c(), new CallbackAdapter(options, 18).c()));

        o2_2 scope = new o2_2();
        scope.e = "com.example.ui.Player";
        io.sentry.android.core.internal.gestures.f_2 gestures = new io.sentry.android.core.internal.gestures.f_2(options);
        gestures.n0 = () -> "tap";
        scope.d(gestures.n0);
        new CallbackAdapter(gestures, 21).d(scope);
        io.sentry.android.replay.capture.p_2 replay = new io.sentry.android.replay.capture.p_2(new io.sentry.protocol.t_2());
        new CallbackAdapter(replay, 23).d(scope);
        // The last expected value, Player, is the part after the final dot of the name stored in
        // scope.e.
        assertEquals(asList(null, replay.i(), "Player"), asList(scope.b, scope.t,
                replay.m.a(io.sentry.android.replay.capture.f_2.r[2])));
    }
}
