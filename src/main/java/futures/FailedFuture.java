package futures;

/** A future that has already failed with the given cause. */
public class FailedFuture extends x9.s_2 implements ResultFuture {

    public FailedFuture(Throwable cause) {
        setException(cause);
    }
}
