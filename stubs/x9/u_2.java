// Stand-in for Guava's ListenableFuture under its minified name; it is
// com.google.common.util.concurrent.ListenableFuture.
package x9;

public interface u_2 extends com.google.common.util.concurrent.ListenableFuture<Object> {
}
