// Stand-in for Gson's ObjectConstructor under its minified name: `v` makes a new instance.
package com.google.gson.internal;

public interface k_2 {

    Object v();
}
