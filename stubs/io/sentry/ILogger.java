// Stand-in for Sentry's ILogger.
package io.sentry;

/** Sentry's logger, passed to writers that may log while writing. */
public interface ILogger {
}
