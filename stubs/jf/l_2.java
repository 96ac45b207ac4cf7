// Stand-in for Kotlin's joinToString with defaults under its minified name; hands on to kotlin-stdlib.
package jf;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 {

    public static String L0(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, sf.l_2 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
