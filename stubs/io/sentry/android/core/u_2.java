// Stand-in for Sentry Android's ANR hint under its minified name: `b` the time of the ANR.
package io.sentry.android.core;

public class u_2 {
    private final Long timestamp;

    public u_2(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long b() {
        return timestamp;
    }
}
