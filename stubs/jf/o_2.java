// Stand-in for Kotlin's empty map under its minified name.
package jf;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class o_2 extends AbstractMap {
    public static final o_2 X = new o_2();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
