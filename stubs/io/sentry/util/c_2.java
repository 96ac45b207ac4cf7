// Stand-in for Sentry's LazyEvaluator.Evaluator under its minified name: `c` works out the value.
package io.sentry.util;

public interface c_2 {

    Object c();
}
