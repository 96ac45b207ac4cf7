// Stand-in for Sentry's CacheStrategy under its minified name: `X` the options, `p0` the charset of
// what it writes.
package io.sentry.cache;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class c_2 {
    public static final Charset p0 = StandardCharsets.UTF_8;
    public final io.sentry.SentryOptions X;

    public c_2(io.sentry.SentryOptions options) {
        X = options;
    }
}
