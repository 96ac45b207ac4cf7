package async;

import com.google.common.util.concurrent.ListenableFuture;

/** A value that comes later (Guava's ListenableFuture; x9.u_2 is one). */
public interface FutureValue extends ListenableFuture<Object> {
}
