/*
 * Stores longs in an array that starts at eight slots and doubles when full; get checks against
 * size, not capacity.
 */
package collection;

import java.util.Arrays;

/** A growable list of primitive longs. */
public final class LongList {
    public int size;
    /** The object the list belongs to, when it serves one. */
    public Object owner;
    private long[] values = new long[8];

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return values[index];
    }

    public void add(long value) {
        if (size == values.length) {
            // Adding a ninth value grows the array from 8 to 16.
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }
}
