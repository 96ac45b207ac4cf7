// Stand-in for a Cast service's client under its minified name: its service is a v7.i_2.
package v7;

import android.os.IBinder;
import android.os.IInterface;

public class t_2 extends c8.f_2 {

    public t_2(IBinder service) {
        super(service);
    }

    @Override
    public IInterface l() {
        return new i_2(service);
    }
}
