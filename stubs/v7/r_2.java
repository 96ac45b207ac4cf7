// Stand-in for a Cast callback binder under its minified name, handed to the service with a request:
// the service calls it back (code 1) with a status code; 0 completes the task source, any other code
// fails it with the ApiException of that status.
package v7;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import com.google.android.gms.common.api.Status;

public class r_2 extends Binder implements IInterface {
    private final v8.i_2 source;

    public r_2(v8.i_2 source, int kind) {
        this.source = source;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        int statusCode = data.readInt();
        if (statusCode == 0) {
            source.d(null);
        } else {
            source.a(g3.p0_2.y(new Status(statusCode, null, null, null)));
        }
        return true;
    }
}
