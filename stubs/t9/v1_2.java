// Stand-in for Guava's RegularImmutableList under its minified name: a fixed list over an array;
// `n0` is the empty one.
package t9;

public final class v1_2 extends r0_2 {
    public static final v1_2 n0 = new v1_2(new Object[0]);
    private final Object[] items;

    v1_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
