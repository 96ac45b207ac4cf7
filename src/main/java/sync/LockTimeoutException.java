/*
 * Unchecked, so it propagates without being declared, and it keeps its cause.
 */
package sync;

/** The store's database or lock could not be had in time. */
public class LockTimeoutException extends RuntimeException {

    public LockTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
