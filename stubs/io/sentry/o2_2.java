// Stand-in for Sentry's Scope under its minified name: `o` guards the bound transaction `b`
// (`d(x0_2)` binds one, `b()` unbinds it); `d` the user, `t` the replay id, `s` the propagation
// context (`p` guards its swap), and the scope's tags; `l` the options (whose scope observers are
// told of changes), `c` sets the replay id.
package io.sentry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class o2_2 implements s0_2 {
    public final Object o = new Object();
    public volatile x0_2 b;
    public volatile io.sentry.protocol.d0_2 d;
    public volatile io.sentry.protocol.t_2 t = io.sentry.protocol.t_2.Y;
    public volatile a0.j_2 s = new a0.j_2();
    public final Map<String, String> tags = new ConcurrentHashMap<>();
    public final Object p = new Object();
    public volatile SentryOptions l = new SentryOptions();

    public void c(io.sentry.protocol.t_2 replayId) {
        t = replayId;
    }

    public void b() {
        synchronized (o) {
            b = null;
        }
    }

    public void d(x0_2 transaction) {
        synchronized (o) {
            b = transaction;
        }
    }
}
