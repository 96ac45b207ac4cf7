// Stand-in for the Cast device controller's client under its minified name: its service is a v7.f_2.
package v7;

import android.os.IBinder;
import android.os.IInterface;

public class y_2 extends c8.f_2 {

    public y_2(IBinder service) {
        super(service);
    }

    @Override
    public IInterface l() {
        return new f_2(service);
    }
}
