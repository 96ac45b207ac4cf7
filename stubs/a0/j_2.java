// Stand-in for a minified class of merged helpers; here Sentry's PropagationContext: `X` the trace
// id, `m0` the baggage, made on first use; built with kind 18 it is a fresh context with a new trace
// id. `H` the span context of its trace (toSpanContext), with a new span id.
package a0;

public class j_2 {
    public Object X = new io.sentry.protocol.t_2();
    public Object m0;

    public j_2() {
    }

    public j_2(int kind) {
    }

    public io.sentry.v4_2 H() {
        return new io.sentry.v4_2(X.toString(), java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                "default");
    }
}
