// Stand-in for Guava's ListenableFuture under its minified name; it is
// com.google.common.util.concurrent.ListenableFuture, and the project's async.FutureValue.
package x9;

public interface u_2 extends com.google.common.util.concurrent.ListenableFuture<Object>, async.FutureValue {
}
