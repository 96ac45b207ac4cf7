/*
 * Drives MultiCallback through the roles picked by its int argument and the method invoked on it.
 * Each run goes over a real FlutterEngine's Dart executor under Robolectric, so replies travel as
 * encoded channel messages. The call and reply helpers play Dart sending a method call or
 * answering one, and capture the single decoded outcome. Tests cover billing product details,
 * alternative billing, in-app review, messaging tasks, several Sentry hooks, a flag reset and a
 * Dart reply turning into a Kotlin-style Result.
 */
package session;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.o2_2;
import io.sentry.r4_2;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets its own engine and no
     * channel handlers carry over from another test.
     */
    private final FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
    /**
     * Sending through dart plays the Dart end, while handlers registered on the DartExecutor
     * answer as the Android end.
     */
    private final DartExecutor dart = engine.getDartExecutor().dart;

    /** Dart calls method on channel, handled on the Android end by handler: the answer or the error. */
    private Object call(String channel, String method, MethodChannel.MethodCallHandler handler) {
        // Setting a handler replaces any earlier one on the same channel, so call can be reused
        // with one channel name inside a test, as the messaging test does.
        new MethodChannel(engine.getDartExecutor(), channel).setMethodCallHandler(handler);
        List<Object> answers = new ArrayList<>();
        // The code relies on the reply callback running before send returns; otherwise answers
        // would be empty and get(0) would throw. An error envelope makes decodeEnvelope throw
        // FlutterException, and that exception is stored as the answer.
        dart.send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, null)), reply -> {
            try {
                answers.add(StandardMethodCodec.INSTANCE.decodeEnvelope(reply));
            } catch (FlutterException e) {
                answers.add(e);
            }
        });
        return answers.get(0);
    }

    @Test
    public void productDetailsReachDartConverted() throws Exception {
        String channel = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseApi.queryProductDetailsAsync";
        yd.k0_2 cache = new yd.k0_2();
        // gold has one subscription offer with a single pricing phase. Its recurrenceMode 1 is
        // expected to come out as yd.c0_2.INFINITE_RECURRING and its 1000000 micros as the Long
        // 1000000L.
        r6.l_2 gold = new r6.l_2("{productId:gold, type:subs, title:G, name:Gold, description:D, subscriptionOfferDetails:"
                + "[{basePlanId:m, offerIdToken:t, offerTags:[], pricingPhases:[{formattedPrice:'$1', priceAmountMicros:"
                + "1000000, priceCurrencyCode:USD, billingPeriod:P1M, recurrenceMode:1}]}]}");
        r6.l_2 coins = new r6.l_2("{productId:coins, type:inapp, title:C, name:C, description:D, oneTimePurchaseOfferDetails:"
                + "{formattedPrice:'$2', priceAmountMicros:2000000, priceCurrencyCode:USD}}");
        // The handler ignores the incoming message and replies with a one-element list holding the
        // response, which is why the test unwraps answers.get(0).get(0).
        new BasicMessageChannel<>(engine.getDartExecutor(), channel, yd.f_2.d).setMessageHandler((message, reply) ->
                new MultiCallback(0, cache, (yd.h0_2) response -> reply.reply(new ArrayList<>(asList(response))))
                        .queryProductDetails(new r6.h_2(0, "ok"), asList(gold, coins)));
        List<Object> answers = new ArrayList<>();
        dart.send(channel, yd.f_2.d.encodeMessage(new ArrayList<>()), reply -> answers.add(yd.f_2.d.decodeMessage(reply)));
        List<?> response = (List<?>) ((List<?>) answers.get(0)).get(0);
        // The first element pairs the billing code, decoded as the Long 0L, with its message.
        assertEquals(asList(0L, "ok"), response.get(0));
        // Each product comes out as description, name, productId, type, title, one-time offer,
        // then subscription offers. Absent parts stay null, so gold has a null one-time slot and
        // coins a null offer list.
        assertEquals(asList(asList("D", "Gold", "gold", yd.v_2.SUBS, "G", null, asList(asList("m", null, "t", asList(),
                asList(asList(0L, yd.c0_2.INFINITE_RECURRING, 1000000L, "P1M", "$1", "USD")), null))),
                asList("D", "C", "coins", yd.v_2.INAPP, "C", asList(2000000L, "$2", "USD"), null)), response.get(1));
        // queryProductDetails also stores each original product in the cache under its productId;
        // the same object is expected, not a rebuilt one.
        assertSame(gold, cache.o0.get("gold"));
    }

    @Test
    public void alternativeBillingChoiceIsSentToDart() throws Exception {
        String channel = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling.store";
        List<Object> received = new ArrayList<>();
        new BasicMessageChannel<>(dart, channel, yd.f_2.d).setMessageHandler((message, reply) -> {
            // The handler records the decoded message exactly as the callback side sent it.
            received.add(message);
            reply.reply(new ArrayList<>());
        });
        new MultiCallback(0, new h6.a_2(), new x7.l_2(engine.getDartExecutor(), "store")).handleAlternativeBilling(
                new a_2("{externalTransactionToken:'ext-1', originalExternalTransactionId:'',"
                        + " products:[{id:'gold', type:'subs', offerToken:'tok'}]}"));
        // The message is a one-element argument list. Its empty originalExternalTransactionId
        // arrives as null, and the product type 'subs' arrives as yd.v_2.SUBS.
        assertEquals(asList(asList(asList(null, "ext-1",
                asList(asList("gold", "tok", yd.v_2.SUBS))))), received);
    }

    @Test
    public void reviewRequestAnswersTrueOrFalse() {
        // plugin is shared by both calls, and the failing second call must not replace the value
        // the first one stored in m0.
        qc.a_2 plugin = new qc.a_2();
        p9.a_2 info = new p9.a_2();
        // A completed task carrying a value answers Dart true, while one carrying an exception
        // answers false rather than a channel error.
        assertEquals(true, call("dev.britannica.in_app_review", "requestReview",
                (c, result) -> new MultiCallback(6, plugin, result).onComplete(new v8.o_2(info, null))));
        assertEquals(false, call("dev.britannica.in_app_review", "requestReview",
                (c, result) -> new MultiCallback(6, plugin, result).onComplete(new v8.o_2(null, new IOException()))));
        assertSame(info, plugin.m0);
    }

    @Test
    public void messagingTasksFinishTheIntentAndAnswerDart() {
        com.google.firebase.messaging.g_2 service = new com.google.firebase.messaging.g_2();
        // With one running task, completing it is expected to leave the service stopped, even
        // though the task failed.
        service.runningTasks = 1;
        new MultiCallback(4, service, new Intent("com.google.firebase.MESSAGING_EVENT"))
                .onComplete(new v8.o_2(null, new IOException("lost")));
        assertTrue(service.stopped);
        String channel = "plugins.flutter.io/firebase_messaging";
        // With a ud.e_2 target, a successful task becomes a plain success reply carrying the
        // task's value.
        assertEquals("token-1", call(channel, "Messaging#getToken",
                (c, result) -> new MultiCallback(0, new ud.e_2(), result).onComplete(new v8.o_2("token-1", null))));
        FlutterException error = (FlutterException) call(channel, "Messaging#getToken", (c, result) ->
                new MultiCallback(0, new ud.e_2(), result).onComplete(new v8.o_2(null, new IOException("offline"))));
        // A failed task becomes a Flutter error with code "firebase_messaging"; its details map
        // holds "code" as "unknown" for this IOException.
        assertEquals(asList("firebase_messaging", "unknown"), asList(error.code, ((Map<?, ?>) error.details).get("code")));
    }

    @Test
    public void sentryPiecesWriteTheMarkerAndFillOptionsScopeAndBaggage() throws Exception {
        SentryAndroidOptions options = new SentryAndroidOptions();
        // The cache directory must be set before accept runs, since the marker file is written
        // inside it.
        File cache = Files.createTempDirectory("sentry").toFile();
        options.setCacheDirPath(cache.getPath());
        // accept writes the value as decimal text, "9" for 9L, into last_anr_report.
        new MultiCallback(0, new io.sentry.android.core.cache.a_2(options), options).accept(new io.sentry.android.core.u_2(9L));
        assertEquals("9", new String(Files.readAllBytes(new File(cache, "last_anr_report").toPath())));
        Map<String, Object> args = new HashMap<>();
        args.put("dsn", "https://pub@o1.example/42");
        args.put("release", "1.0");
        // Applies the map's dsn and release to options; the baggage check below reads the public
        // key and release back from these.
        new MultiCallback(0, new io.sentry.flutter.SentryFlutterPlugin(), args).c(options);

        o2_2 scope = new o2_2();
        scope.d = new io.sentry.protocol.d0_2();
        scope.d.data.put("segment", "vip");
        AtomicReference<Object> user = new AtomicReference<>();
        // Mode 15 puts the scope's d object into the first reference, and the same instance is
        // expected.
        new MultiCallback(15, user, new AtomicReference<>()).d(scope);
        assertSame(scope.d, user.get());
        r4_2 tap = new r4_2("tap");
        io.sentry.android.core.internal.gestures.f_2 gestures = new io.sentry.android.core.internal.gestures.f_2(options);
        // Mode 20 with the "tap" event sets scope.b, and the later "swipe" run must leave it
        // holding tap.
        new MultiCallback(20, gestures, tap).d(scope);
        new MultiCallback(20, gestures, new r4_2("swipe")).d(scope);
        assertSame(tap, scope.b);
        scope.tags.put("screen", "home");
        // removeTag drops the named tag from the scope and answers Dart with an empty string.
        assertEquals("", call("sentry_flutter", "removeTag", (c, result) -> new MultiCallback(0, "screen", result).d(scope)));
        assertTrue(scope.tags.isEmpty());

        a0.j_2 context = new a0.j_2();
        new MultiCallback(0, options, scope).populateBaggage(context);
        io.sentry.c_2 baggage = (io.sentry.c_2) context.m0;
        // Baggage takes its trace id from scope.s.X, the public key "pub" from the DSN and the
        // release "1.0" from options. The user segment comes from the user data, and there is no
        // replay id.
        assertEquals(asList(scope.s.X.toString(), "pub", "1.0", null, "vip"), asList(baggage.get("sentry-trace_id"),
                baggage.get("sentry-public_key"), baggage.get("sentry-release"), baggage.get("sentry-replay_id"),
                baggage.get("sentry-user_segment")));
    }

    @Test
    public void flagIsClearedBeforeTheDelegateRuns() {
        z9.b_2 flag = new z9.b_2();
        // Setting the flag first lets the delegate observe that MultiCallback cleared it before
        // forwarding.
        flag.a = true;
        List<String> seen = new ArrayList<>();
        // b resets flag.a and then passes key and value on; the recorded string captures the
        // flag's value at that moment, "false".
        new MultiCallback(0, flag, (sd.i_2) (key, value) -> seen.add(key + "=" + value + " " + flag.a)).b("theme", "dark");
        assertEquals(asList("theme=dark false"), seen);
    }

    @Test
    public void dartsReplyToACallReachesTheCaller() {
        // An empty reply list counts as success with Unit. A three-element list is read as code,
        // message and details and becomes a failure whose message is the second element. No
        // handler at all yields a connection error naming the channel.
        assertEquals("Success(kotlin.Unit)", reply(new ArrayList<>()));
        assertEquals("Failure(ce.o_2: try later)", reply(asList("busy", "try later", "x")));
        assertEquals("Failure(ce.o_2: Unable to establish connection on channel: c.)", reply(null));
    }

    /** The kotlin.Result that reaches the caller of a call on channel "c" to which Dart answers dartReply. */
    private String reply(Object dartReply) {
        // A null handler unregisters channel "c", so the sender receives a null reply.
        new BasicMessageChannel<>(dart, "c", StandardMessageCodec.INSTANCE)
                .setMessageHandler(dartReply == null ? null : (message, reply) -> reply.reply(dartReply));
        List<Object> got = new ArrayList<>();
        // The MultiCallback forwards the call's outcome to got::add through ce.p0_2; the outcome
        // is read at once because it arrives before k returns.
        new od.d_2(engine.getDartExecutor(), "c", StandardMessageCodec.INSTANCE, null)
                .k(asList("ping"), new MultiCallback(0, new ce.p0_2(got::add), "c"));
        return got.get(0).toString();
    }
}
