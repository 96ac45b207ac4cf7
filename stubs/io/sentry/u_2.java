// Stand-in for a minified Sentry sender: `g` its logger.
package io.sentry;

public class u_2 {
    public final ILogger g;

    public u_2(ILogger logger) {
        g = logger;
    }
}
