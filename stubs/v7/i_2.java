// Stand-in for another Cast service's binder proxy under its minified name; it works as v7.f_2.
package v7;

import android.os.IBinder;

public class i_2 extends f_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.cast.internal.ICastService";

    public i_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
