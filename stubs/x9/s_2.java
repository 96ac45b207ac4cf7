// Stand-in for Guava's ImmediateFuture under its minified name: a future that is set once, at once
// when built with a value. `Y` is the one completed with null. Hands on to Guava's AbstractFuture.
package x9;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class s_2 extends AbstractFuture<Object> implements u_2 {
    public static final s_2 Y = new s_2(null);

    /** A future that completes later, through set or setFuture. */
    public s_2() {
    }

    /** A future already completed with value. */
    public s_2(Object value) {
        set(value);
    }

    /**
     * Public here as in SettableFuture, where Guava's ImmediateFuture holds one fixed value and
     * offers no set or setFuture.
     */
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setFuture(ListenableFuture<?> future) {
        return super.setFuture(future);
    }
}
