package futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/** Completes its future, once. */
public final class ResultCompleter {
    private final SettableFuture<Object> future = SettableFuture.create();

    public boolean complete(Object value) {
        return future.set(value);
    }

    public ListenableFuture<Object> future() {
        return future;
    }
}
