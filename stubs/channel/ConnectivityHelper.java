// Stand-in for Sentry Android's AndroidConnectionStatusProvider under a readable name:
// `registerNetworkCallback` registers a default network callback, or tells the logger why it cannot
// (before Android N, no ConnectivityManager, no ACCESS_NETWORK_STATE, or the registration failed).
package channel;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.BuildInfoProvider;

public final class ConnectivityHelper {

    public static boolean registerNetworkCallback(Context context, ILogger logger, BuildInfoProvider buildInfo,
            ConnectivityManager.NetworkCallback callback) {
        if (buildInfo.getSdkInfoVersion() < 24) {
            logger.log(SentryLevel.DEBUG, "NetworkCallbacks need Android N+.");
            return false;
        }
        ConnectivityManager manager = context == null ? null : context.getSystemService(ConnectivityManager.class);
        if (manager == null) {
            logger.log(SentryLevel.DEBUG, "ConnectivityManager is null and cannot check network status");
            return false;
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            logger.log(SentryLevel.DEBUG, "No permission (ACCESS_NETWORK_STATE) to check network status.");
            return false;
        }
        try {
            manager.registerDefaultNetworkCallback(callback);
            return true;
        } catch (RuntimeException e) {
            logger.log(SentryLevel.ERROR, "registerDefaultNetworkCallback failed", e);
            return false;
        }
    }
}
