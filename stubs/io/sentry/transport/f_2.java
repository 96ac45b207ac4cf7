// Stand-in for Sentry's ICurrentDateProvider under its minified name: `E` the current time in
// milliseconds.
package io.sentry.transport;

public interface f_2 {

    long E();
}
