// Stand-in for Sentry Android's NetworkBreadcrumbsIntegration: `X` the context, `Y` the build info,
// `Z` the logger, `m0` the lock for installing, `n0` whether it is closed, `p0` its network callback
// once installed.
package io.sentry.android.core;

import android.content.Context;
import io.sentry.ILogger;

public class NetworkBreadcrumbsIntegration {
    public final Context X;
    public final BuildInfoProvider Y;
    public final ILogger Z;
    public final Object m0 = new Object();
    public volatile boolean n0;
    public volatile j0_2 p0;

    public NetworkBreadcrumbsIntegration(Context context, BuildInfoProvider buildInfo, ILogger logger) {
        X = context;
        Y = buildInfo;
        Z = logger;
    }
}
