// Stand-in for Sentry's IScopeObserver under its minified name: `d` is told the scope's new trace
// (setTrace).
package io.sentry;

public interface t0_2 {

    void d(v4_2 spanContext, s0_2 scope);
}
