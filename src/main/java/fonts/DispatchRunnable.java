/*
 * Wraps many deferred actions in one Runnable. Three untyped slots (target, source, payload) and
 * an int kind are set at construction, and run() switches on kind, casting each slot to the type
 * that case expects, so a mismatched kind or slot order fails with ClassCastException. The cases
 * cover font callbacks, value hand-off, billing requests, Cast message routing, push-message
 * acknowledgement, lifecycle replay, listener registration, Sentry network breadcrumbs and a
 * gallery check. Kind 2 chains into kind 1: it runs a Callable and posts a new instance that
 * passes the result to a consumer on the target Handler.
 */
package fonts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingRequest;
import billing.BillingService;
import billing.TagLogger;

import castcore.CastChannel;
import castcore.ChannelCallback;
import castcore.MessageCallback;

import castinternal.CastConnection;

import channel.ConnectivityHelper;
import checks.Preconditions;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.play_billing.c3_2;

import functions.ValueConsumer;

import gallery.GallerySaver;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.sentry.android.core.NetworkBreadcrumbsIntegration;
import io.sentry.android.core.j0_2;
import io.sentry.i4_2;
import io.sentry.m0_2;
import io.sentry.s3_2;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import lifecyclehost.FragmentHost;
import lifecyclehost.SupportFragmentHost;

import listeners.ResultListener;

import mediasupport.MessageListener;

import params.RequestParams;

import pushmessaging.DirectExecutor;
import pushmessaging.LatchCompleter;
import pushmessaging.MessageEvent;
import pushmessaging.MessengerClient;

import registry.Listener;
import registry.ListenerRegistry;

import session.MultiCallback;

import taskapi.PendingTask;

import tasks.TaskUtils;

import typefaces.TypefaceRequest;

import viewsupport.ViewAttachment;

/** Runs one of several deferred tasks, selected by {@code kind}. */
public final class DispatchRunnable implements Runnable {
    public final Object payload;
    public final Object source;
    public final Object target;
    /**
     * Selects the branch in run(). Values 0 to 14 have their own case, and every other value falls
     * to the gallery branch.
     */
    public final int kind;

    /**
     * The argument order is target, source, payload. The kind-2 branch uses this form to build its
     * follow-up kind-1 instance.
     */
    public DispatchRunnable(Object target, Object source, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.payload = payload;
    }

    /**
     * Routes a message to the callback registered for its namespace on the channel held by source.
     * The map is locked only for the lookup, so the listener runs without holding it. Unknown
     * namespaces are logged at debug level and dropped.
     */
    private void deliverMessage() {
        ChannelCallback channelCallback = (ChannelCallback) this.source;
        HashMap callbacks = channelCallback.channel.messageCallbacks;
        String namespace = (String) this.payload;
        MessageCallback callback;
        synchronized (callbacks) {
            callback = (MessageCallback) callbacks.get(namespace);
        }
        if (callback != null) {
            String message = (String) this.target;
            MessageListener listener = (MessageListener) callback;
            listener.onMessage(message);
            return;
        }
        CastChannel.LOGGER.debug("Discarded message for unknown namespace '%s'", namespace);
    }

    /**
     * Adds the listener while holding the registry's class-wide lock. It then completes the
     * Flutter result with null after the lock is released.
     */
    private void finishRegistration() {
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
        Listener listener = (Listener) this.source;
        synchronized (ListenerRegistry.LOCK) {
            ListenerRegistry.register(listenerRegistry, listener);
        }
        ((MethodChannel.Result) this.payload).success(null);
    }

    /**
     * Does nothing when the integration's n0 flag is already set. Otherwise, while holding its m0
     * lock, it builds a new p0 from source and the payload's date provider and tries to register
     * it as a network callback. Either outcome is logged at debug level, and the integration name
     * is recorded only on success.
     */
    private void installBreadcrumbs() {
        NetworkBreadcrumbsIntegration integration = (NetworkBreadcrumbsIntegration) this.target;
        if (integration.n0) {
            return;
        }
        synchronized (integration.m0) {
            integration.p0 = new j0_2((m0_2) this.source, integration.Y, ((i4_2) this.payload).getDateProvider());
            if (ConnectivityHelper.registerNetworkCallback(integration.X, integration.Z, integration.Y, integration.p0)) {
                integration.Z.r(s3_2.DEBUG, "NetworkBreadcrumbsIntegration installed.");
                Preconditions.addIntegration("NetworkBreadcrumbs");
            } else {
                integration.Z.r(s3_2.DEBUG, "NetworkBreadcrumbsIntegration not installed.");
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Delivers the loaded typeface to the request's callback. A request without a
                // callback drops the typeface silently.
                Typeface typeface = (Typeface) payload;
                c3_2 typefaceCallback = (c3_2) ((TypefaceRequest) source).callback;
                if (typefaceCallback != null) {
                    typefaceCallback.D(typeface);
                }
                break;
            // Hands payload to the consumer in source. Kind 2 posts instances of this form
            // carrying the Callable's result.
            case 1:
                ((ValueConsumer) source).accept(payload);
                break;
            case 2:
                Object result;
                // Any exception from the Callable becomes a null result, so the consumer is still
                // called and receives null on failure.
                try {
                    result = ((Callable) source).call();
                } catch (Exception ignored) {
                    result = null;
                }
                ((Handler) target).post(new DispatchRunnable(this, (ValueConsumer) payload, result, 1));
                break;
            case 3:
                RequestParams requestParams = (RequestParams) target;
                BillingClientCore billingClient = (BillingClientCore) source;
                ResultListener resultListener = (ResultListener) payload;
                billingClient.getClass();
                // Reports the fixed failed outcome to the billing client with its two codes, then
                // gives the same outcome to the listener.
                BillingOutcome outcome = BillingOutcomes.FAILED;
                billingClient.reportResult(24, 4, outcome);
                String requestId = requestParams.id;
                resultListener.onResult(outcome);
                break;
            case 4:
                BillingService callbackService = (BillingService) source;
                // Kinds 4, 5 and 6 only forward to the BillingService in source. In these cases
                // payload is the request and target is the callback or listener.
                callbackService.executeWithCallback((BillingRequest) payload, (MultiCallback) target);
                break;
            case 5:
                BillingService paramsService = (BillingService) source;
                paramsService.executeWithParams((RequestParams) payload, (ResultListener) target);
                break;
            case 6:
                BillingService loggerService = (BillingService) source;
                loggerService.executeWithLogger((TagLogger) payload, (ResultListener) target);
                break;
            case 7:
                MessageCallback messageCallback;
                // Performs the same namespace lookup as deliverMessage, but on a CastConnection
                // set up by the three-argument constructor: payload is the namespace and target is
                // the message.
                synchronized (((CastConnection) source).messageCallbacks) {
                    messageCallback = (MessageCallback) ((CastConnection) source).messageCallbacks.get((String) payload);
                }
                if (messageCallback != null) {
                    CastConnection connection = (CastConnection) source;
                    String message = (String) target;
                    MessageListener messageListener = (MessageListener) messageCallback;
                    messageListener.onMessage(message);
                    break;
                } else {
                    String namespace = (String) payload;
                    CastConnection.LOGGER.debug("Discarded message for unknown namespace '%s'", namespace);
                    break;
                }
            case 8:
                deliverMessage();
                break;
            case 9:
                Intent intent = ((MessageEvent) payload).intent;
                // Takes the message id from the prefixed extra and falls back to the unprefixed
                // key.
                String messageId = intent.getStringExtra("google.message_id");
                if (messageId == null) {
                    messageId = intent.getStringExtra("message_id");
                }
                PendingTask task;
                // A null or empty id leaves nothing to acknowledge, so a task already completed
                // with null is used instead of a send.
                if (TextUtils.isEmpty(messageId)) {
                    task = TaskUtils.completed(null);
                } else {
                    Bundle data = new Bundle();
                    data.putString("google.message_id", messageId);
                    Integer productId = null;
                    // The product id is copied only when the extra exists, so the default 0 from
                    // getIntExtra never reaches the bundle.
                    if (intent.hasExtra("google.product_id")) {
                        productId = Integer.valueOf(intent.getIntExtra("google.product_id", 0));
                    }
                    if (productId != null) {
                        data.putInt("google.product_id", productId.intValue());
                    }
                    MessengerClient client = MessengerClient.getInstance((Context) source);
                    data.putBoolean("supports_message_handled", true);
                    // Sends the bundle with request code 2 through the messenger client for the
                    // context in source.
                    task = client.send(2, data);
                }
                // Both branches end here. When the task finishes, the LatchCompleter, run via
                // DirectExecutor.INSTANCE, releases the CountDownLatch in target, so a thread
                // waiting on it can resume.
                task.addListener(DirectExecutor.INSTANCE, new LatchCompleter((CountDownLatch) target));
                break;
            case 10:
                FragmentHost fragmentHost = (FragmentHost) target;
                // Replays callbacks up to the host's state in fixed order. A state above 0 calls c
                // with the saved bundle stored under the payload key, or with null if there is
                // none; then f runs at 2, d at 3 and g at 4. Example: state 3 calls c, f, d, while
                // state 0 calls nothing.
                if (fragmentHost.state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) source;
                    Bundle savedState = fragmentHost.savedState;
                    lifecycleCallback.c(savedState != null ? savedState.getBundle((String) payload) : null);
                }
                if (fragmentHost.state >= 2) {
                    ((LifecycleCallback) source).f();
                }
                if (fragmentHost.state >= 3) {
                    ((LifecycleCallback) source).d();
                }
                if (fragmentHost.state >= 4) {
                    ((LifecycleCallback) source).g();
                }
                if (fragmentHost.state >= 5) {
                    LifecycleCallback lastCallback = (LifecycleCallback) source;
                    lastCallback.getClass();
                    break;
                }
                break;
            case 11:
                // Performs the same replay as kind 10, for a SupportFragmentHost.
                SupportFragmentHost supportHost = (SupportFragmentHost) target;
                if (supportHost.state > 0) {
                    LifecycleCallback supportCallback = (LifecycleCallback) source;
                    Bundle supportSavedState = supportHost.savedState;
                    supportCallback.c(supportSavedState != null ? supportSavedState.getBundle((String) payload) : null);
                }
                if (supportHost.state >= 2) {
                    ((LifecycleCallback) source).f();
                }
                if (supportHost.state >= 3) {
                    ((LifecycleCallback) source).d();
                }
                if (supportHost.state >= 4) {
                    ((LifecycleCallback) source).g();
                }
                if (supportHost.state >= 5) {
                    LifecycleCallback supportLastCallback = (LifecycleCallback) source;
                    supportLastCallback.getClass();
                    break;
                }
                break;
            case 12:
                View view = (View) payload;
                if (view != null) {
                    ((ViewAttachment) target).getClass();
                    break;
                }
                break;
            case 13:
                finishRegistration();
                break;
            case 14:
                installBreadcrumbs();
                break;
            default:
                // Reached by any kind other than 0 to 14. The call must carry the toAlbum
                // argument, because unboxing a missing value throws NullPointerException. The
                // result of canSave is sent back through the Flutter result in source.
                GallerySaver gallerySaver = (GallerySaver) target;
                Boolean saved = gallerySaver.canSave(((Boolean) ((MethodCall) payload).argument("toAlbum")).booleanValue());
                ((MethodChannel.Result) source).success(saved);
                break;
        }
    }

    /**
     * The argument order here is source, payload, target, unlike the four-argument constructor.
     * The trailing int only distinguishes the overload.
     */
    public DispatchRunnable(Object source, Object payload, Object target, int kind, int ignored) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Prepares a kind-7 delivery of message to the callback registered for namespace on
     * connection.
     */
    public DispatchRunnable(CastConnection connection, String namespace, String message) {
        this.kind = 7;
        this.source = connection;
        this.payload = namespace;
        this.target = message;
    }
}
