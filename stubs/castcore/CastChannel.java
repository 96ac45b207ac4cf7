// Stand-in for the Cast framework's client of one device under a readable name: `device` the
// CastDevice, `messageCallbacks` the callback registered for each namespace (guarded by the map
// itself), `LOGGER` its logger.
package castcore;

import com.google.android.gms.cast.CastDevice;
import java.util.HashMap;

public class CastChannel {
    public static final v7.b_2 LOGGER = new v7.b_2("CastClient");
    public final HashMap messageCallbacks = new HashMap();
    public final CastDevice device;

    public CastChannel(CastDevice device) {
        this.device = device;
    }
}
