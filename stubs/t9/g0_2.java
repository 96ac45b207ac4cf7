// Stand-in for Guava's ImmutableSet under its minified name; holds a
// com.google.common.collect.ImmutableSet.
package t9;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

public class g0_2 extends ForwardingSet<Object> {
    private final ImmutableSet<Object> elements;

    public g0_2(ImmutableSet<Object> elements) {
        this.elements = elements;
    }

    @Override
    protected Set<Object> delegate() {
        return elements;
    }
}
