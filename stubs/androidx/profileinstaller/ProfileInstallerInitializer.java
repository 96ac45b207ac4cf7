// Stand-in for androidx.profileinstaller's ProfileInstallerInitializer.
package androidx.profileinstaller;

/**
 * Empty here; the library's class is an androidx.startup Initializer.
 */
public class ProfileInstallerInitializer {
}
