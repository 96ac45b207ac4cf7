// Stand-in for Sentry's EmptyObjectQueue under its minified name: a queue that keeps nothing.
package io.sentry.cache.tape;

public class b_2 {
}
