// Stand-in for a minified Sentry callback that reads one value (`h`).
package io.sentry;

public interface g1_2 {

    Object h();
}
