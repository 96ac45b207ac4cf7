// Stand-in for Guava's RegularImmutableList under its minified name: an ImmutableList (t9.r0_2)
// holding a com.google.common.collect.ImmutableList; `n0` is the empty one.
package t9;

import com.google.common.collect.ImmutableList;
import java.util.List;

public class v1_2 extends r0_2 {
    public static final v1_2 n0 = new v1_2(ImmutableList.of());
    private final ImmutableList<Object> elements;

    v1_2(ImmutableList<Object> elements) {
        this.elements = elements;
    }

    @Override
    protected List<Object> delegate() {
        return elements;
    }
}
