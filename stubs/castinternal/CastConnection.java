// Stand-in for the Cast framework's client of one device under a further name; it is a
// castcore.CastChannel.
package castinternal;

import com.google.android.gms.cast.CastDevice;

public class CastConnection extends castcore.CastChannel {

    public CastConnection(CastDevice device) {
        super(device);
    }
}
