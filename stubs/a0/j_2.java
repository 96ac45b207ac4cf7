// Stand-in for a minified class of merged helpers; here Sentry's PropagationContext: `X` the trace
// id, `m0` the baggage, made on first use.
package a0;

public class j_2 {
    public Object X = new io.sentry.protocol.t_2();
    public Object m0;
}
