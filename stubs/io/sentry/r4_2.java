// Stand-in for Sentry's SentryTracer (a transaction) under its minified name.
package io.sentry;

public class r4_2 implements x0_2 {
    private final String name;

    public r4_2(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
