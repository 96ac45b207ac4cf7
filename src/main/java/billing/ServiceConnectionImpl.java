/*
 * Routes Android service-connection callbacks to one of three targets chosen by kind: 0 for the
 * billing override service on a BillingClientImpl, 1 for a ServiceClient, and any other value for
 * a video player connection. On connect, kind 0 stores a service interface and sets its state to
 * 2, kind 1 posts the work to the client's handler, and the player branch takes the bound service
 * and hands it the playback target. On disconnect, each branch clears or resets what connect set,
 * with kind 1 again going through its handler. The target's runtime type must match kind, or the
 * casts fail.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.play_billing.n1_2;

import connection.ConnectionTask;
import connection.ServiceClient;
import connection.ServiceConnectedTask;

import io.flutter.plugins.videoplayer.VideoPlayerService;

import app.media2.LocalBinder;

import playback.PlaybackTarget;

import player.PlayerConnection;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final int kind;
    public final Object target;

    /**
     * kind must agree with the runtime type of object, because both callbacks cast target
     * according to it.
     */
    public ServiceConnectionImpl(int i, Object object) {
        this.kind = i;
        this.target = object;
    }

    @Override  // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, final IBinder iBinder) {
        switch (kind) {
            case 0:
                n1_2.e("BillingClientTesting", "Billing Override Service connected.");
                BillingClientImpl client = (BillingClientImpl) target;
                int i = com.google.android.gms.internal.play_billing.i_2.c;
                com.google.android.gms.internal.play_billing.j_2 overrideService = null;
                // A null binder leaves the stored service null. Otherwise, an in-process binder's
                // local interface is used directly and any other binder is wrapped in an h_2
                // proxy.
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    overrideService = queryLocalInterface instanceof com.google.android.gms.internal.play_billing.j_2
                            ? (com.google.android.gms.internal.play_billing.j_2) queryLocalInterface
                            : new com.google.android.gms.internal.play_billing.h_2(iBinder);
                }
                client.overrideService = overrideService;
                ((BillingClientImpl) target).overrideServiceState = 2;
                ((BillingClientImpl) target).recordConnectionEvent(26);
                return;
            case 1:
                ServiceClient serviceClient = (ServiceClient) target;
                serviceClient.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // Connection handling is moved onto the client's handler instead of running inside
                // this callback.
                serviceClient.getHandler().post(new ServiceConnectedTask(this, iBinder));
                return;
            default:
                // Assumes an in-process binder: the IBinder is cast directly to LocalBinder to
                // reach the service object.
                LocalBinder binder = (LocalBinder) iBinder;
                PlayerConnection playerConnection = (PlayerConnection) target;
                VideoPlayerService service = binder.service;
                playerConnection.service = service;
                service.a((PlaybackTarget) playerConnection.playbackTarget);
                return;
        }
    }

    @Override  // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (kind) {
            case 0:
                n1_2.f("BillingClientTesting", "Billing Override Service disconnected.");
                ((BillingClientImpl) target).overrideService = null;
                ((BillingClientImpl) target).overrideServiceState = 0;
                return;
            case 1:
                ServiceClient serviceClient = (ServiceClient) target;
                serviceClient.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // Disconnect work for kind 1 is queued on the same handler as connect work, as a
                // ConnectionTask with code 1.
                serviceClient.getHandler().post(new ConnectionTask(this, 1));
                return;
            default:
                ((PlayerConnection) target).service = null;
                return;
        }
    }

    /**
     * Fixes kind at 2, which each callback handles in its default branch.
     */
    public ServiceConnectionImpl(PlayerConnection playerConnection) {
        this.kind = 2;
        this.target = playerConnection;
    }
}
