// Stand-in for Firebase's ComponentContainer under an R8-repackaged name: `o` gives every component
// registered for a class (setOf).
package androidx.appcompat.widget;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class k4_2 {
    private final Map<Class<?>, Set<?>> components;

    public k4_2(Map<Class<?>, Set<?>> components) {
        this.components = components;
    }

    public Set o(Class<?> type) {
        Set<?> set = components.get(type);
        return set == null ? Collections.emptySet() : new HashSet<>(set);
    }
}
