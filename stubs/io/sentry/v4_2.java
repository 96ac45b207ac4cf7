// Stand-in for Sentry's SpanContext under its minified name: the trace id that it belongs to.
package io.sentry;

public final class v4_2 {
    public final io.sentry.protocol.t_2 traceId;

    public v4_2(io.sentry.protocol.t_2 traceId) {
        this.traceId = traceId;
    }
}
