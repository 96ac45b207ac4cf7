// Stand-in for the minified converter with which Sentry's scope cache turns breadcrumbs into bytes:
// `a` its scope observer.
package io.sentry.cache;

public class g_2 {
    public final h_2 a;

    public g_2(h_2 observer) {
        a = observer;
    }
}
