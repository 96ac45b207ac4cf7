// Stand-in for Guava's ImmutableList.Builder under its minified name; hands on to
// com.google.common.collect: `c` adds an element.
package t9;

import com.google.common.collect.ImmutableList;

public class o0_2 {
    private final ImmutableList.Builder<Object> builder = ImmutableList.builder();

    public o0_2 c(Object element) {
        builder.add(element);
        return this;
    }

    public r0_2 build() {
        return new v1_2(builder.build());
    }
}
