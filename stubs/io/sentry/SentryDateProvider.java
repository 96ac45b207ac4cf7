// Stand-in for Sentry's SentryDateProvider: `now` the current time.
package io.sentry;

import java.util.Date;

public interface SentryDateProvider {

    Date now();
}
