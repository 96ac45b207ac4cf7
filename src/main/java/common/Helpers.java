/*
 * Both helpers are static and keep no state; the private constructor stops anyone creating an
 * instance.
 */
package common;

import android.os.RemoteException;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import session.ControllerStub;
import session.RemoteController;

/** Small helpers: a list of values; telling a controller it is not connected (a failure to tell it is logged). */
public final class Helpers {

    private Helpers() {}

    public static List listOf(Object... values) {
        // The list is backed by the argument array, so set works but add and remove throw.
        return Arrays.asList(values);
    }

    public static void disconnect(RemoteController controller) {
        // A controller that is not a ControllerStub fails the cast with a ClassCastException,
        // which is not caught here.
        try {
            ((ControllerStub) controller).onDisconnected(0);
        } catch (RemoteException e) {
            Log.w("MediaSessionStub", "Failed to disconnect " + controller, e);
        }
    }
}
