// Stand-in for a minified Sentry options class: DEFAULT_PROPAGATION_TARGETS, the trace propagation
// targets by default (every URL).
package io.sentry;

public final class i4_2 {
    public static final String DEFAULT_PROPAGATION_TARGETS = ".*";
}
