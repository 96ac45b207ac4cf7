// Stand-in for Sentry's no-op metrics aggregator under its minified name; it keeps nothing.
package io.sentry.metrics;

public final class b_2 {
}
