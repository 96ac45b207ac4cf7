// Stand-in for androidx.lifecycle's SavedStateHandle: the saved values, by key.
package androidx.lifecycle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {
    private final Map<String, Object> regular;

    public SavedStateHandle() {
        regular = new LinkedHashMap<>();
    }

    public SavedStateHandle(Map<String, Object> initialState) {
        regular = new LinkedHashMap<>(initialState);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) regular.get(key);
    }

    /**
     * Only the stored values' keys; the library also lists keys bound to saved-state providers or
     * LiveData.
     */
    public Set<String> keys() {
        return Collections.unmodifiableSet(regular.keySet());
    }
}
