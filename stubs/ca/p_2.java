// Stand-in for Firebase's Lazy under its minified name: `get` makes the value once, on first use, and
// gives it ever after; hands on to Guava's Suppliers.memoize.
package ca;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class p_2 {
    private final Supplier<Object> value;

    public p_2(Supplier<Object> provider) {
        value = Suppliers.memoize(provider);
    }

    public Object get() {
        return value.get();
    }
}
