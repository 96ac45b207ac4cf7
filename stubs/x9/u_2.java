// Stand-in for Guava's ListenableFuture under its minified name; it is Guava's own interface.
package x9;

import com.google.common.util.concurrent.ListenableFuture;

public interface u_2 extends ListenableFuture<Object> {
}
