// Stand-in for Guava's natural Ordering under its minified name: `X` the instance.
package t9;

import com.google.common.collect.Ordering;

public final class s1_2 extends Ordering<Object> {
    public static final s1_2 X = new s1_2();

    private s1_2() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object left, Object right) {
        return Ordering.natural().compare((Comparable) left, (Comparable) right);
    }
}
