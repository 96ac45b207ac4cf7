// Stand-in for Guava's ByFunctionOrdering under its minified name: orders by the function's results
// (Ordering.onResultOf).
package t9;

import com.google.common.collect.Ordering;

public final class v_2 extends Ordering<Object> {
    private final Ordering<Object> order;

    public v_2(s9.f_2 function, Ordering<Object> ordering) {
        order = ordering.onResultOf(function);
    }

    @Override
    public int compare(Object left, Object right) {
        return order.compare(left, right);
    }
}
