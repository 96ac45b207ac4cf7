// Stand-in for a minified event dispatcher (media3's renderer EventDispatcher): `Y` its listener.
package io.sentry;

public class q3_2 {
    public final Object Y;

    public q3_2(Object listener) {
        Y = listener;
    }
}
