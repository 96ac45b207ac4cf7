// Stand-in for Sentry's Session: `c` when it started (getStarted).
package io.sentry;

import java.util.Date;

public class Session {
    private final Date started;

    public Session(Date started) {
        this.started = started;
    }

    public Date c() {
        return started;
    }
}
