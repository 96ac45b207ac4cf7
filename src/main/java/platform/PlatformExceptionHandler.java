package platform;

import failures.ExceptionHandler;

/** The Android platform's exception handler service. */
public final class PlatformExceptionHandler implements ExceptionHandler {
}
