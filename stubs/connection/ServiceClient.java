// Stand-in for Play Core's service connection manager under a readable name: it runs its work on
// `getHandler()`'s thread and logs on `logger`; `service` is the bound service's binder while it is
// connected, null otherwise.
package connection;

import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

public class ServiceClient {
    public final Logger logger;
    private final Handler handler;
    public volatile IBinder service;

    public ServiceClient(String tag, Handler handler) {
        this.logger = new Logger(tag);
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }

    /** Play Core's logger: `log` formats its message (String.format) at info priority. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void log(String format, Object... args) {
            Log.i(tag, String.format(format, args));
        }
    }
}
