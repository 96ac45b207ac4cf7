/*
 * Static, non-instantiable null check; a null value fails inside Kotlin's Intrinsics, which
 * reports the given parameter name.
 */
package params;

/** Checks that a parameter is not null; hands on to Kotlin's Intrinsics. */
public final class ParamChecks {

    private ParamChecks() {}

    public static void checkNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
