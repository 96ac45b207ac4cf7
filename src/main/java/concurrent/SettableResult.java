/*
 * setException passes the error straight to the x9.s_2 implementation and returns its boolean
 * unchanged.
 */
package concurrent;

/** A future set later, once: with a value, or with an exception (Guava's SettableFuture). */
public class SettableResult extends x9.s_2 implements futures.ResultFuture {

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
