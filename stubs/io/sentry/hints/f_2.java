// Stand-in for Sentry's Flushable hint under its minified name: `d` waits for the flush and says
// whether it finished in time (waitFlush).
package io.sentry.hints;

public interface f_2 {

    boolean d();
}
