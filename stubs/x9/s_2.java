// Stand-in for Guava's ImmediateFuture under its minified name: a future already done with its value;
// `Y` the one done with null. Hands on to Futures.immediateFuture.
package x9;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;

public class s_2 extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> implements u_2 {
    public static final s_2 Y = new s_2(null);

    public s_2(Object value) {
        super(Futures.immediateFuture(value));
    }
}
