// Stand-in for Sentry Android's BuildInfoProvider: `getSdkInfoVersion` the device's API level.
package io.sentry.android.core;

import android.os.Build;

public class BuildInfoProvider {

    public int getSdkInfoVersion() {
        return Build.VERSION.SDK_INT;
    }
}
