/*
 * Holds its own copy of the quirks, so later changes to the given list do not affect lookups.
 */
package capture;

import java.util.ArrayList;
import java.util.List;

/** The device quirks in force, searchable by quirk type. */
public final class QuirkCollection {
    private final List<Object> quirks;

    public QuirkCollection(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** Every quirk that is an instance of type, in the order they were given. */
    public <T> ArrayList<T> findAll(Class<T> type) {
        ArrayList<T> found = new ArrayList<>();
        for (Object quirk : quirks) {
            // isInstance matches subclasses and skips null entries; with no match an empty list is
            // returned, never null.
            if (type.isInstance(quirk)) {
                found.add(type.cast(quirk));
            }
        }
        return found;
    }
}
