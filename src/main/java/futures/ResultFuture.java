package futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** A future that tells its listeners when it is done (Guava's ListenableFuture). */
public interface ResultFuture extends concurrent.ResultFuture {

    static ResultFuture of(ListenableFuture<Object> future) {
        return new Forwarding(future);
    }

    /** A ResultFuture that hands every call on to a Guava future. */
    class Forwarding extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> implements ResultFuture {

        public Forwarding(ListenableFuture<Object> future) {
            super(future);
        }
    }
}
