// Stand-in for media3's PlayerId.LogSessionIdApi31 under its minified name: `a` the log session id,
// none until a metrics session sets one (API 31 and up).
package app.bundle;

import android.media.metrics.LogSessionId;

public final class e0_2 {
    public LogSessionId a = LogSessionId.LOG_SESSION_ID_NONE;
}
