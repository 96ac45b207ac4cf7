// Stand-in for a minified Sentry class the code reads only for class initialisation: `i` its charset.
package io.sentry;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class e2 {
    public static final Charset i = StandardCharsets.UTF_8;
}
