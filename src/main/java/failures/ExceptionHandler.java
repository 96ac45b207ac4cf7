package failures;

/** A service that handles uncaught coroutine exceptions; found through a service loader. */
public interface ExceptionHandler {
}
