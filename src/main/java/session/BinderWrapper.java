/*
 * Holds the binder that identifies the controller; the binder is fixed once the object is
 * constructed.
 */
package session;

import android.os.IBinder;

/** A controller known by its binder. */
public class BinderWrapper implements RemoteController {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }
}
