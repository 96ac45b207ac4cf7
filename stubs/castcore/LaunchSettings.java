// Stand-in for the Cast framework's LaunchOptions under another name: `relaunch` is
// relaunchIfRunning.
package castcore;

public final class LaunchSettings {
    public boolean relaunch;
}
