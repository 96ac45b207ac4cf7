package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that tells its listeners when it is done (Guava's ListenableFuture); futures.ResultFuture is one. */
public interface ResultFuture extends ListenableFuture<Object> {
}
