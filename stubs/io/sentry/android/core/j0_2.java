// Stand-in for Sentry Android's network breadcrumbs callback under its minified name: a network
// callback for the hub, dated by the given clock.
package io.sentry.android.core;

import android.net.ConnectivityManager;
import io.sentry.SentryDateProvider;
import io.sentry.m0_2;

public class j0_2 extends ConnectivityManager.NetworkCallback {
    final m0_2 hub;
    final BuildInfoProvider buildInfo;
    final SentryDateProvider dateProvider;

    public j0_2(m0_2 hub, BuildInfoProvider buildInfo, SentryDateProvider dateProvider) {
        this.hub = hub;
        this.buildInfo = buildInfo;
        this.dateProvider = dateProvider;
    }
}
