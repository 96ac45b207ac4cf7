// Stand-in for Sentry's PersistingScopeObserver under its minified name: `a` its options, `c` the
// charset of what it writes; `q` stores a value as JSON in the scope cache (".scope-cache") under a
// file name, and does nothing without a cache directory.
package io.sentry.cache;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class h_2 {
    public static final Charset c = StandardCharsets.UTF_8;
    public final SentryOptions a;

    public h_2(SentryOptions options) {
        a = options;
    }

    public void q(Object value, String fileName) {
        File dir = a_2.b(a, ".scope-cache");
        if (dir == null) {
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName)), c)) {
            a.getSerializer().serialize(value, writer);
        } catch (IOException e) {
            a.getLogger().log(SentryLevel.ERROR, "Error persisting entity: " + fileName, e);
        }
    }
}
