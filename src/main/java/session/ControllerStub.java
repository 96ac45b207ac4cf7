/*
 * These calls cross the binder, hence RemoteException; each carries the caller's sequence number,
 * and onConnected also carries a connection-state Bundle.
 */
package session;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

/** The session's proxy of a controller in its process (IMediaController.Stub.Proxy): told it is connected, or not. */
public abstract class ControllerStub extends BinderWrapper {

    public ControllerStub(IBinder binder) {
        super(binder);
    }

    public abstract void onConnected(int sequence, Bundle connectionState) throws RemoteException;

    public abstract void onDisconnected(int sequence) throws RemoteException;
}
