// Stand-in for Sentry's IScope under its minified name; the Scope (`o2_2`) implements it.
package io.sentry;

public interface s0_2 {
}
