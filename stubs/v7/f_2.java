// Stand-in for a Cast service's binder proxy under its minified name: `b0` starts a request parcel
// with the interface token, `y0` sends it to the service as a one-way call and recycles it.
package v7;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class f_2 implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.cast.internal.ICastDeviceController";
    private final IBinder remote;
    private final String descriptor;

    public f_2(IBinder remote) {
        this(remote, DESCRIPTOR);
    }

    protected f_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel b0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public void y0(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
