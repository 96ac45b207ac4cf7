package futures;

import com.google.common.util.concurrent.Futures;

/** A future that has already failed with the given cause. */
public class FailedFuture extends ResultFuture.Forwarding {

    public FailedFuture(Throwable cause) {
        super(Futures.immediateFailedFuture(cause));
    }
}
