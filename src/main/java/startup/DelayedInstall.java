/*
 * A Runnable that writes the app's profile through ProfileInstaller when it runs. Only kind 0 is
 * accepted. Any other kind throws when run, not when the object is constructed.
 */
package startup;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** The profile installer's delayed step: kind 0 writes the app's baseline profile. */
public final class DelayedInstall implements Runnable {
    private final Context context;
    private final int kind;

    public DelayedInstall(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalArgumentException("No step of kind " + kind);
        }
        ProfileInstaller.writeProfile(context);
    }
}
