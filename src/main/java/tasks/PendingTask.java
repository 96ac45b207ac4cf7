/*
 * Completion happens only once: complete stores a result or an exception and counts the latch
 * down, and every later call returns false. Readers either poll through isComplete, isSuccessful
 * and getResult, or block in await. The v8.h_2 methods forward to these.
 */
package tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/**
 * A task that completes once, with a result or an exception (Play services' Task; it is v8.h_2).
 * await blocks until it is complete.
 */
public final class PendingTask implements v8.h_2 {
    /**
     * A latch of one: its count is 1 while the task is pending and 0 once it is complete. await
     * waits on the latch without holding the lock.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private Object result;
    private Exception exception;

    /**
     * Synchronized, so two completers cannot both pass the check; the one that comes second gets
     * false.
     */
    synchronized boolean complete(Object result, Exception exception) {
        if (done.getCount() == 0) {
            return false;
        }
        this.result = result;
        this.exception = exception;
        done.countDown();
        return true;
    }

    public boolean isComplete() {
        return done.getCount() == 0;
    }

    public synchronized boolean isSuccessful() {
        return isComplete() && exception == null;
    }

    /** The result; throws IllegalStateException while pending, or the failure wrapped. */
    public synchronized Object getResult() {
        if (!isComplete()) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Wrapped in an unchecked exception, so callers of getResult lose the failure's type.
            // f rethrows the failure unwrapped when it matches a requested type.
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Waits for completion: the result, or ExecutionException with the failure. */
    public Object await() throws ExecutionException, InterruptedException {
        done.await();
        // Reads the fields under the lock, so the values written by complete are visible here.
        synchronized (this) {
            if (exception != null) {
                throw new ExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean h() {
        return isSuccessful();
    }

    @Override
    public Object e() {
        return getResult();
    }

    @Override
    public Exception d() {
        return getException();
    }

    @Override
    public <X extends Throwable> Object f(Class<X> exceptionType) throws X {
        Exception failure = getException();
        // A failure of the given type is rethrown as it is. A null or different failure falls
        // through to getResult, which wraps it or returns the result.
        if (exceptionType.isInstance(failure)) {
            throw exceptionType.cast(failure);
        }
        return getResult();
    }
}
