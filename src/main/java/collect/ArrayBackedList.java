/*
 * Backs every List call with the Guava list through delegate; the constructor is package-private,
 * so FixedList's factories make the instances.
 */
package collect;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** A FixedList that holds a Guava ImmutableList. */
public class ArrayBackedList extends FixedList {
    private final ImmutableList<Object> elements;

    ArrayBackedList(ImmutableList<Object> elements) {
        this.elements = elements;
    }

    @Override
    protected List<Object> delegate() {
        return elements;
    }
}
