// Stand-in for Sentry's ICurrentDateProvider with its minified member: `E` the current time in
// milliseconds.
package io.sentry.transport;

public interface ICurrentDateProvider {

    long E();
}
