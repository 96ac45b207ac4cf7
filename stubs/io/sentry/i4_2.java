// Stand-in for Sentry's SentryOptions under its minified name (SentryOptions extends it):
// DEFAULT_PROPAGATION_TARGETS, the trace propagation targets by default (every URL);
// `getDateProvider` the clock that dates events, the system clock.
package io.sentry;

import java.util.Date;

public class i4_2 {
    public static final String DEFAULT_PROPAGATION_TARGETS = ".*";
    private final SentryDateProvider dateProvider = Date::new;

    public SentryDateProvider getDateProvider() {
        return dateProvider;
    }
}
