// Stand-in for Sentry's IScopes (the hub) under its minified name.
package io.sentry;

public interface m0_2 {
}
