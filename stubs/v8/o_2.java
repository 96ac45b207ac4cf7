// Stand-in for Google Play services' Task implementation under its minified name
package v8;

/** A completed task holding either a result or the exception it failed with. */
public class o_2 implements h_2 {
    private final Object result;
    private final Exception exception;

    public o_2(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public boolean h() {
        return exception == null;
    }

    @Override
    public Object e() {
        if (exception != null) {
            // This is a plain RuntimeException around the failure, where Play services throws its
            // RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public Exception d() {
        return exception;
    }

    @Override
    public <X extends Throwable> Object f(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return e();
    }
}
