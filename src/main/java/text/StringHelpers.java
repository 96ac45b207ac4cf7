/*
 * Forwards to Kotlin's substringAfterLast. Example: "a.b.c" gives "c", while "abc" gives the
 * missing value.
 */
package text;

import kotlin.text.StringsKt;

/** String helpers of Kotlin's standard library. */
public final class StringHelpers {

    private StringHelpers() {}

    /** What follows the last '.', or missing when there is none. */
    public static String lastPart(String text, String missing) {
        return StringsKt.substringAfterLast(text, '.', missing);
    }
}
