// Stand-in for Sentry's OptionsConfiguration under its minified name: `c` configures the options.
package io.sentry;

public interface w2_2 {

    void c(SentryOptions options);
}
