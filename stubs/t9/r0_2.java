// Stand-in for Guava's ImmutableList under its minified name: `w` copies a collection, `G` an
// array; equal to any list with the same elements in the same order. Guava's own class cannot be
// extended, so this one keeps its elements in an array.
package t9;

import java.util.AbstractList;
import java.util.Collection;

public abstract class r0_2 extends AbstractList<Object> {

    public static r0_2 w(Collection<?> items) {
        return items instanceof r0_2 ? (r0_2) items : G(items.toArray());
    }

    public static r0_2 G(Object... items) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("ImmutableList does not take null elements");
            }
        }
        return items.length == 0 ? v1_2.n0 : new v1_2(items.clone());
    }
}
