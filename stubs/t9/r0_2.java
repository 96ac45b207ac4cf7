// Stand-in for Guava's ImmutableList under its minified name; hands on to com.google.common.collect:
// `w` copyOf, `G` of(e), `M` of(e1, e2), `z` of(), `N` sortedCopyOf. It is an ImmutableCollection (m0_2).
package t9;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import java.util.Collection;

public abstract class r0_2 extends ForwardingList<Object> implements m0_2 {

    public static r0_2 w(Collection elements) {
        return new v1_2(ImmutableList.copyOf(elements));
    }

    public static r0_2 G(Object element) {
        return new v1_2(ImmutableList.of(element));
    }

    public static r0_2 M(Object first, Object second) {
        return new v1_2(ImmutableList.of(first, second));
    }

    /**
     * Each call makes a new empty list here, not the shared n0, unlike Guava's of(), which reuses
     * one empty list.
     */
    public static r0_2 z() {
        return new v1_2(ImmutableList.of());
    }

    /** The elements in the order of the comparator; equal elements keep their order. */
    public static v1_2 N(Iterable elements, Ordering comparator) {
        return new v1_2(ImmutableList.sortedCopyOf(comparator, elements));
    }
}
