// Stand-in for Sentry's ILogger; `r` logs a plain message (the minified form of log).
package io.sentry;

/** Sentry's logger, passed to writers that may log while writing. */
public interface ILogger {

    /** Logs a message formatted with args (String.format). */
    void log(SentryLevel level, String message, Object... args);

    void log(SentryLevel level, String message, Throwable throwable);

    default void r(SentryLevel level, String message) {
        log(level, message);
    }
}
