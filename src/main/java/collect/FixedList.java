/*
 * Both factories go through Guava, which rejects null elements with NullPointerException; copyOf
 * skips the copy when given a FixedList.
 */
package collect;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

/** An immutable list (Guava's ImmutableList; it is a t9.r0_2). copyOf keeps a FixedList as it is. */
public abstract class FixedList extends t9.r0_2 implements ReadOnlyList {

    public static FixedList copyOf(Collection elements) {
        return elements instanceof FixedList ? (FixedList) elements : new ArrayBackedList(ImmutableList.copyOf(elements));
    }

    /**
     * Makes a one-element list; a null element throws.
     */
    public static ArrayBackedList of(Object element) {
        return new ArrayBackedList(ImmutableList.of(element));
    }
}
