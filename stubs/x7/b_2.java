// Stand-in for Google Play services' cloud-messaging Rpc under its minified name: `a` sends a request
// bundle. Play services is not on this machine, so every request fails as Rpc's does then.
package x7;

import android.os.Bundle;
import java.io.IOException;

public class b_2 {
    public v8.h_2 a(Bundle data) {
        return new v8.o_2(null, new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
