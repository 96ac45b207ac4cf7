// Stand-in for in_app_purchase_android's method-call handler under its minified name: `o0` the
// products last queried, by product id.
package yd;

import java.util.HashMap;
import java.util.Map;

public class k0_2 {
    public final Map<String, Object> o0 = new HashMap<>();
}
