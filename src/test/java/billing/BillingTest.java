/*
 * Unit tests for billing helpers, run under Robolectric to get a real Context, package manager,
 * main Looper and log. They cover building subscription update params and task calls with
 * BillingFlowBuilder, log payloads and exception text in BillingLogUtils, a manifest flag read by
 * OverrideTestingChecker, and two kinds of service connection binding. Joiner and TagLogger are
 * checked last. Each test builds its own objects, so the only shared state is the application
 * context.
 */
package billing;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import client.ApiClient;
import com.google.android.gms.internal.play_billing.j_2;
import com.google.android.gms.internal.play_billing.w4_2;
import connection.ServiceClient;
import events.KeyHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import params.UpdateParams;
import session.KeyEventSession;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void subscriptionUpdateParamsTaskCallsAndKeyEvents() {
        // sku holds a string here and a ResultListener below, so the builder's fields serve
        // different roles depending on how it is used.
        BillingFlowBuilder update = new BillingFlowBuilder();
        update.sku = "token-1";
        update.mode = 2;
        UpdateParams params = update.toParams();
        // sku becomes oldPurchaseToken and mode becomes replacementMode.
        assertEquals(asList("token-1", 2), asList(params.oldPurchaseToken, params.replacementMode));
        update.builder = "ext-9";
        // Setting builder as well as sku makes toParams throw, because only one of them may be
        // given.
        assertTrue(assertThrows(IllegalArgumentException.class, update::toParams).getMessage().endsWith("not both."));
        // A plain constructor leaves both unset, so toParams throws. The object from create()
        // instead builds params with a null old token.
        assertTrue(assertThrows(IllegalArgumentException.class, new BillingFlowBuilder()::toParams).getMessage().endsWith("must be provided."));
        assertNull(BillingFlowBuilder.create().toParams().oldPurchaseToken);

        BillingFlowBuilder call = BillingFlowBuilder.create();
        // execute needs sku to hold the call to run.
        assertEquals("execute parameter required", assertThrows(IllegalArgumentException.class, call::execute).getMessage());
        List<Object> ran = new ArrayList<>();
        // The listener records the client and completes the source with "done", which is read back
        // from the source's task below.
        call.sku = (api.ResultListener) (apiClient, source) -> {
            ran.add(apiClient);
            source.d("done");
        };
        ApiClient apiClient = new ApiClient();
        TaskSource source = new TaskSource();
        // launch hands the client and source straight to the listener.
        call.execute().launch(apiClient, source);
        assertEquals(asList(apiClient, "done"), asList(ran.get(0), source.getTask().e()));

        KeyEventSession session = new KeyEventSession();
        session.handlers = new KeyHandler[2];
        // With a two-element handlers array and an ACTION_DOWN key event, the constructor sets
        // mode to 2.
        assertEquals(2, new BillingFlowBuilder(session, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)).mode);
    }

    @Test
    public void logPayloadsCountsAndExceptionText() {
        // The arguments are reason 5, event type 2 and response code 3. They land as eventType 2
        // and event fields 3, "unavailable" and 5, and extra defaults to an empty string.
        w4_2 payload = BillingLogUtils.buildLogPayload(5, 2, new ResponseInfo(3, "unavailable"));
        assertEquals(asList(2, 3, "unavailable", 5, ""), asList(payload.eventType, payload.event.responseCode,
                payload.event.debugMessage, payload.event.reason, payload.event.extra));
        assertEquals("x", BillingLogUtils.buildLogPayloadWithExtra(5, 2, new ResponseInfo(3, "m"), "x").event.extra);
        // A null ResponseInfo gives no payload. So does one with a null message when extra is also
        // null.
        assertNull(BillingLogUtils.buildLogPayload(5, 2, null));
        assertNull(BillingLogUtils.buildLogPayloadWithExtra(5, 2, new ResponseInfo(3, null), null));
        assertEquals(4, BillingLogUtils.buildCountPayload(4).count);
        // The simple class name and message are joined by a colon. The full text
        // "IllegalStateException:connection lost early" has 43 characters, and the expected result
        // is its first 40.
        assertEquals("IllegalStateException:connection lost ea",
                BillingLogUtils.describeException(new IllegalStateException("connection lost early")));
        // A null message adds nothing after the colon.
        assertEquals("IOException:", BillingLogUtils.describeException(new IOException()));
    }

    @Test
    public void overridesTestingIsOnlyWhatTheManifestSays() {
        // Each call reads the meta-data again, so later edits to the package info change the
        // answer for the same checker.
        OverrideTestingChecker checker = new OverrideTestingChecker(context);
        assertFalse(checker.isOverridesTestingEnabled());
        ApplicationInfo app = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo;
        app.metaData.putBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", true);
        assertTrue(checker.isOverridesTestingEnabled());
        // A missing meta-data bundle reads as disabled instead of throwing.
        app.metaData = null;
        assertFalse(checker.isOverridesTestingEnabled());
    }

    @Test
    public void overrideServiceAndPlayCoreConnections() {
        BillingClientImpl client = new BillingClientImpl();
        // Kind 0 binds the BillingClientImpl override service; kind 1 below binds a ServiceClient.
        ServiceConnectionImpl override = new ServiceConnectionImpl(0, client);
        Binder remote = new Binder();
        // A Binder with no local interface is wrapped so asBinder returns it, the state becomes 2,
        // and connection event 26 is recorded.
        override.onServiceConnected(null, remote);
        assertEquals(asList(remote, 2, asList(26)), asList(client.overrideService.asBinder(), client.overrideServiceState,
                client.connectionEvents));
        j_2 local = () -> remote;
        Binder inProcess = new Binder();
        // When the binder holds a local interface under the override-service descriptor, that
        // object is used directly instead of a wrapper.
        inProcess.attachInterface(local, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
        override.onServiceConnected(null, inProcess);
        assertSame(local, client.overrideService);
        // Disconnecting clears the service and resets the state to 0.
        override.onServiceDisconnected(null);
        assertEquals(asList(null, 0), asList(client.overrideService, client.overrideServiceState));

        ServiceClient playCore = new ServiceClient("PlayCore", new Handler(Looper.getMainLooper()));
        ServiceConnectionImpl connection = new ServiceConnectionImpl(1, playCore);
        // The service is set only after the main looper runs, because the connection posts this
        // work to the ServiceClient's handler.
        connection.onServiceConnected(new ComponentName("com.android.vending", "Store"), remote);
        assertNull(playCore.service);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(remote, playCore.service);
        // Disconnect is posted the same way, so the service is cleared only once the looper idles.
        connection.onServiceDisconnected(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(playCore.service);
    }

    @Test
    public void joinerAndTagLogger() {
        // Elements are written in their string form, separated by the given text.
        assertEquals("1, a", Joiner.of(", ").join(asList(1, "a")));
        StringBuilder out = new StringBuilder();
        // The separator is appended before each later element is checked. On null, appendTo throws
        // and leaves "x-" already written in the builder.
        assertThrows(NullPointerException.class, () -> Joiner.of("-").appendTo(out, asList("x", null, "y").iterator()));
        assertEquals("x-", out.toString());

        TagLogger logger = new TagLogger("Store", 4);
        // Info and verbose reach the log. log(3, ...) appears at ERROR level, log(7, ...) not at
        // all, and toString wraps the tag in angle brackets.
        logger.info("hi");
        logger.verbose("v");
        logger.log(3, "bad", new IOException());
        logger.log(7, "none", null);
        assertEquals("<Store>", logger.toString());
        assertEquals(asList(Log.INFO + " hi", Log.VERBOSE + " v", Log.ERROR + " bad"), ShadowLog.getLogsForTag("Store")
                .stream().map(item -> item.type + " " + item.msg).collect(Collectors.toList()));
    }
}
