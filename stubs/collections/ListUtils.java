// Stand-in for Kotlin's listOf(vararg) under a readable name; hands on to kotlin-stdlib.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {

    public static List<String> listOf(String[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
