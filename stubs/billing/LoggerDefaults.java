// Stand-in for Play Billing's logging defaults under a readable name: `DEFAULT_VALUE` the priority
// its logger starts at (n1_2.a).
package billing;

import android.util.Log;

public final class LoggerDefaults {
    public static final int DEFAULT_VALUE = Log.VERBOSE;
}
