/*
 * Exercises DispatchRunnable, whose constructor arguments and int tag pick one of many unrelated
 * jobs. These include delivering a typeface, posting a Callable's result to a Handler, answering
 * billing calls, routing Cast messages and acknowledging push messages. Others replay lifecycle
 * steps, reply to Flutter method calls and install network breadcrumbs. Each test builds what its
 * job needs, runs it synchronously and records in got what reaches callbacks. Jobs that post to
 * the main looper are checked only after the looper is idled.
 */
package typefaces;

import fonts.*;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import billing.BillingClientImpl;
import billing.BillingOutcome;
import billing.BillingRequest;
import billing.BillingService;
import billing.TagLogger;
import castcore.ChannelCallback;
import castcore.MessageCallback;
import castinternal.CastConnection;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import functions.ValueConsumer;
import gallery.GallerySaver;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.sentry.SentryOptions;
import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.NetworkBreadcrumbsIntegration;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import lifecyclehost.FragmentHost;
import lifecyclehost.SupportFragmentHost;
import listeners.ResultListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import params.RequestParams;
import pushmessaging.MessageEvent;
import pushmessaging.MessengerClient;
import registry.Listener;
import registry.ListenerRegistry;
import session.MultiCallback;
import typefaces.TypefaceRequest;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    @Test
    public void typefacesAndCallableResultsReachTheirCallbacks() {
        TypefaceRequest request = new TypefaceRequest();
        request.callback = new com.google.android.gms.internal.play_billing.c3_2() {
            @Override
            public void D(Typeface typeface) {
                got.add(typeface);
            }
        };
        // Mode 0 hands the typeface to the request's callback. A request without a callback drops
        // it, so SERIF is never recorded.
        new DispatchRunnable(null, request, Typeface.MONOSPACE, 0).run();
        new DispatchRunnable(null, new TypefaceRequest(), Typeface.SERIF, 0).run();
        Handler main = new Handler(Looper.getMainLooper());
        // Mode 2 runs the Callable and posts its result to the handler; a thrown exception posts
        // null instead.
        new DispatchRunnable(main, (Callable<Object>) () -> "done", (ValueConsumer) got::add, 2).run();
        new DispatchRunnable(main, (Callable<Object>) () -> { throw new IOException(); }, (ValueConsumer) got::add, 2).run();
        // Nothing posted has arrived yet; only idling the main looper delivers "done" and null, in
        // posting order.
        assertEquals(asList(Typeface.MONOSPACE), got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(Typeface.MONOSPACE, "done", null), got);
    }

    @Test
    public void billingCallsAreAnsweredUnpaid() {
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(BillingOutcome outcome) {
                got.add(outcome.responseCode);
            }
        };
        BillingClientImpl client = new BillingClientImpl();
        // Mode 3 logs one event on the client with reason 24, type 4 and response code 6, and
        // answers the listener with 6.
        new DispatchRunnable(new RequestParams(), client, listener, 3).run();
        assertEquals(asList(24, 4, 6), asList(client.log.get(0).event.reason, client.log.get(0).eventType,
                client.log.get(0).event.responseCode));
        BillingService service = new BillingService();
        // Modes 5 and 6 on the service both answer the listener with code 3.
        new DispatchRunnable(listener, service, new RequestParams(), 5).run();
        new DispatchRunnable(listener, service, new TagLogger("Billing", 0), 6).run();
        // Mode 4 passes its answer to the MultiCallback, which reports code 3 and an empty product
        // list as "3 []".
        new DispatchRunnable(new MultiCallback(0, new yd.k0_2(), (yd.h0_2) response -> got.add(response.a.a + " "
                + response.b)), service, new BillingRequest(), 4).run();
        assertEquals(asList(6, 3, 3, "3 []"), got);
    }

    @Test
    public void castMessagesGoToTheirNamespacesCallback() {
        CastConnection connection = new CastConnection(null);
        connection.messageCallbacks.put("urn:x-cast:app", (MessageCallback) got::add);
        // The three-argument form delivers the message to the callback registered for its
        // namespace; an unknown namespace is dropped without error.
        new DispatchRunnable(connection, "urn:x-cast:app", "hello").run();
        new DispatchRunnable(connection, "urn:x-cast:other", "lost").run();
        // The ChannelCallback form with tag 8 reaches the same callback map through its
        // connection.
        new DispatchRunnable(new ChannelCallback(connection), "urn:x-cast:app", "again", 8, 0).run();
        assertEquals(asList("hello", "again"), got);
    }

    @Test
    public void handledMessagesAreAcknowledgedOnlyWithAnId() {
        MessengerClient messenger = MessengerClient.getInstance(context);
        int before = messenger.sent.size();
        CountDownLatch latch = new CountDownLatch(2);
        // Mode 9 counts the latch down for every event but sends an acknowledgement only when
        // message_id is present. The acknowledgement is sent tagged 2 and carries the id, the
        // product id and supports_message_handled.
        new DispatchRunnable(latch, context, new MessageEvent(new Intent().putExtra("message_id", "m1")
                .putExtra("google.product_id", 7)), 9).run();
        new DispatchRunnable(latch, context, new MessageEvent(new Intent()), 9).run();
        assertEquals(0, latch.getCount());
        assertEquals(before + 1, messenger.sent.size());
        Bundle ack = messenger.sent.get(before).second;
        assertEquals(asList(2, "m1", 7, true), asList(messenger.sent.get(before).first, ack.getString("google.message_id"),
                ack.getInt("google.product_id"), ack.getBoolean("supports_message_handled")));
    }

    @Test
    public void lifecycleStepsAreReplayedUpToTheHostsState() {
        LifecycleCallback callback = new LifecycleCallback() {
            @Override public void c(Bundle saved) { got.add("create " + (saved == null ? null : saved.getString("k"))); }
            @Override public void f() { got.add("start"); }
            @Override public void d() { got.add("resume"); }
            @Override public void g() { got.add("stop"); }
        };
        FragmentHost host = new FragmentHost();
        // Host state 3 replays create with the bundle saved under "cb", then start and resume.
        host.state = 3;
        host.savedState = new Bundle();
        Bundle saved = new Bundle();
        saved.putString("k", "v");
        host.savedState.putBundle("cb", saved);
        new DispatchRunnable(host, callback, "cb", 10).run();
        SupportFragmentHost support = new SupportFragmentHost();
        // The support host at state 5 has no saved state, so create gets null, and replay
        // continues through stop.
        support.state = 5;
        new DispatchRunnable(support, callback, "cb", 11).run();
        assertEquals(asList("create v", "start", "resume", "create null", "start", "resume", "stop"), got);
    }

    @Test
    public void registrationAndGalleryRepliesGoBackToDart() {
        FlutterEngine engine = new FlutterEngine(context);
        ListenerRegistry registry = new ListenerRegistry();
        Listener listener = new Listener() { };
        // Each job runs inside the handler, so the reply is sent before dart.send returns and got
        // is filled in order.
        new MethodChannel(engine.getDartExecutor(), "saver").setMethodCallHandler((call, result) -> {
            if (call.method.equals("listen")) {
                // Mode 13 adds listener to the registry and answers Dart with a null success.
                new DispatchRunnable(registry, listener, result, 13).run();
            } else {
                // Mode 15 answers canSave with toAlbum true as true.
                new DispatchRunnable(result, call, new GallerySaver(context), 15, 0).run();
            }
        });
        for (MethodCall call : asList(new MethodCall("listen", null),
                new MethodCall("canSave", Collections.singletonMap("toAlbum", true)))) {
            engine.getDartExecutor().dart.send("saver", StandardMethodCodec.INSTANCE.encodeMethodCall(call),
                    reply -> got.add(StandardMethodCodec.INSTANCE.decodeEnvelope(reply)));
        }
        assertEquals(asList(null, true), got);
        assertEquals(asList(listener), registry.listeners);
    }

    @Test
    public void networkBreadcrumbsAreInstalled() {
        // The permission is granted before running, and the test expects registration to succeed
        // with it in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        NetworkBreadcrumbsIntegration integration = new NetworkBreadcrumbsIntegration(context, new BuildInfoProvider(),
                new SentryOptions().getLogger());
        // Mode 14 registers integration.p0 with ConnectivityManager and adds "NetworkBreadcrumbs"
        // to the recorded integrations.
        new DispatchRunnable(integration, new io.sentry.m0_2() { }, new SentryOptions(), 14).run();
        assertTrue(shadowOf(context.getSystemService(ConnectivityManager.class)).getNetworkCallbacks().contains(integration.p0));
        assertTrue(checks.Preconditions.INTEGRATIONS.contains("NetworkBreadcrumbs"));
    }
}
