// Stand-in for Sentry's SpanContext under its minified name: the trace and span ids and the operation.
package io.sentry;

public class v4_2 {
    public final String trace_id;
    public final String span_id;
    public final String op;

    public v4_2(String traceId, String spanId, String op) {
        trace_id = traceId;
        span_id = spanId;
        this.op = op;
    }
}
