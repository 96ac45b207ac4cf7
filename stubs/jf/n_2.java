// Stand-in for Kotlin's empty list under its minified name; hands on to kotlin-stdlib.
package jf;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static final List<Object> X = CollectionsKt.emptyList();
}
