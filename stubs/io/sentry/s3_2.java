// Stand-in for Sentry's SentryLevel under its minified name: the same levels (SentryLevel's own).
package io.sentry;

public final class s3_2 {
    public static final SentryLevel DEBUG = SentryLevel.DEBUG;
}
