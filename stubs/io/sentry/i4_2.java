// Stand-in for Sentry's SentryOptions under its minified name (SentryOptions extends it):
// `getDateProvider` the clock that dates events, the system clock.
package io.sentry;

import java.util.Date;

public class i4_2 {
    private final SentryDateProvider dateProvider = Date::new;

    public SentryDateProvider getDateProvider() {
        return dateProvider;
    }
}
