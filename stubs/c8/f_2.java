// Stand-in for Play services' BaseGmsClient under its minified name: a client bound to a service's
// binder; `l` gives the service's interface (getService).
package c8;

import android.os.IBinder;
import android.os.IInterface;

public abstract class f_2 {
    protected final IBinder service;

    protected f_2(IBinder service) {
        this.service = service;
    }

    public abstract IInterface l();
}
