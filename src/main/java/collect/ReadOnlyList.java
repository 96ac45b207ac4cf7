package collect;

import java.util.List;

/** A list that does not change (Guava's ImmutableList); FixedList is one. */
public interface ReadOnlyList extends List<Object> {
}
