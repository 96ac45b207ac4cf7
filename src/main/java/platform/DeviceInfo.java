/*
 * Copies Build.DEVICE once, at class load, into a constant.
 */
package platform;

import android.os.Build;

/** The device's name. */
public final class DeviceInfo {
    public static final String NAME = Build.DEVICE;

    private DeviceInfo() {}
}
