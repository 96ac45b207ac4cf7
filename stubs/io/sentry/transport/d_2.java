// Stand-in for Sentry's AsyncHttpTransport under its minified name: `Z` its options.
package io.sentry.transport;

public class d_2 {
    public final io.sentry.SentryOptions Z;

    public d_2(io.sentry.SentryOptions options) {
        Z = options;
    }
}
