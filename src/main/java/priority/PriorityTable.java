/*
 * Each constant carries the int that is stored; fromValue maps a stored int back by scanning
 * values.
 */
package priority;

/** The priorities of events by their stored value: 0 default, 1 very low, 2 highest. */
public enum PriorityTable {
    DEFAULT(0),
    VERY_LOW(1),
    HIGHEST(2);

    public final int value;

    PriorityTable(int value) {
        this.value = value;
    }

    public static PriorityTable fromValue(int value) {
        for (PriorityTable priority : values()) {
            if (priority.value == value) {
                return priority;
            }
        }
        // Any other stored value, such as 3 or -1, throws rather than falling back to DEFAULT.
        throw new IllegalArgumentException("Unknown Priority for value " + value);
    }
}
