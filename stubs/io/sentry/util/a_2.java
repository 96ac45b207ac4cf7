// Stand-in for Sentry's SentryConsumer under its minified name: `accept` takes one value.
package io.sentry.util;

public interface a_2 {

    void accept(Object value);
}
