// Stand-in for a minified class of Kotlin and Pigeon helpers: `j` closes a resource after a block
// (kotlin.io.CloseableKt.closeFinally).
package io.flutter.plugin.editing;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class b_2 {

    public static void j(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
