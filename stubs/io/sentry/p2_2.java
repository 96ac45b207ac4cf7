// Stand-in for Sentry's ScopeCallback under its minified name: `d` runs with the scope.
package io.sentry;

public interface p2_2 {

    void d(s0_2 scope);
}
