// Stand-in for a minified Sentry envelope hint: `o0` the envelope, `p0` the queue it joins.
package io.sentry;

import java.util.Collection;

public class o_2 {
    public final Collection<Object> p0;
    public final Object o0;

    public o_2(Collection<Object> queue, Object envelope) {
        p0 = queue;
        o0 = envelope;
    }
}
