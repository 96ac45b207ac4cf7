// Stand-in for the transport runtime's LogEventDropped.Reason under its minified name; `number` is the
// reason's number in the store.
package c7;

public enum c_2 {
    INVALID_PAYLOD(5);

    public final int number;

    c_2(int number) {
        this.number = number;
    }
}
