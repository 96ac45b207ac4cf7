// Stand-in for Sentry's ITransaction under its minified name.
package io.sentry;

public interface x0_2 {

    String getName();
}
