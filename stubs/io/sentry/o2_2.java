// Stand-in for Sentry's Scope under its minified name: `o` guards the bound transaction `b`
// (`d(x0_2)` binds one, `b()` unbinds it); `d` the user, `t` the replay id, `s` the propagation
// context (`p` guards its swap), and the scope's tags; `l` the options (whose scope observers are
// told of changes). The rest of what clear() empties: `a` the level, `e` the screen, `f` the request,
// `g` the fingerprint, `h` the breadcrumbs (`a()` clears them), `i` the tags (the same map as
// `tags`), `j` the extras, `k` the event processors, `r` the attachments; `m` the session.
// `c` sets the replay id; `g(callback)` hands the bound transaction to the callback under `o`.
package io.sentry;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class o2_2 implements s0_2 {
    public final Object o = new Object();
    public volatile x0_2 b;
    public volatile io.sentry.protocol.d0_2 d;
    public volatile io.sentry.protocol.t_2 t = io.sentry.protocol.t_2.Y;
    public volatile a0.j_2 s = new a0.j_2();
    public final Map<String, String> tags = new ConcurrentHashMap<>();
    public final Object p = new Object();
    public volatile SentryOptions l = new SentryOptions();
    public volatile SentryLevel a;
    public volatile String e;
    public volatile Object f;
    public final List<String> g = new CopyOnWriteArrayList<>();
    public final Queue<Object> h = new ConcurrentLinkedQueue<>();
    public final Map<String, String> i = tags;
    public final Map<String, Object> j = new ConcurrentHashMap<>();
    public final List<Object> k = new CopyOnWriteArrayList<>();
    public final List<Object> r = new CopyOnWriteArrayList<>();
    public volatile Session m;

    public void a() {
        h.clear();
    }

    public void c(io.sentry.protocol.t_2 replayId) {
        t = replayId;
    }

    public void g(IWithTransaction callback) {
        synchronized (o) {
            callback.accept(b);
        }
    }

    /**
     * Sentry's Scope also tells its observers the transaction and trace are gone.
     */
    public void b() {
        synchronized (o) {
            b = null;
        }
    }

    /**
     * Sentry's Scope also tells each scope observer of the new transaction and its trace; this
     * only stores it.
     */
    public void d(x0_2 transaction) {
        synchronized (o) {
            b = transaction;
        }
    }

    /** Sentry's Scope.IWithTransaction: takes the scope's transaction, or null. */
    public interface IWithTransaction {

        void accept(x0_2 transaction);
    }
}
