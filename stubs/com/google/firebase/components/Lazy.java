// Stand-in for Firebase's Lazy: `get` makes the value once, on first use, and
// gives it ever after; hands on to Guava's Suppliers.memoize.
package com.google.firebase.components;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class Lazy {
    private final Supplier<Object> value;

    public Lazy(Supplier<Object> provider) {
        value = Suppliers.memoize(provider);
    }

    public Object get() {
        return value.get();
    }
}
