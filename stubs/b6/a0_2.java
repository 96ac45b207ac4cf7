// Stand-in for the Cast framework's MediaQueueItem.Writer under its minified name: `Y` is the item
// that it writes to.
package b6;

public final class a0_2 {
    public final Object Y;

    public a0_2(Object item) {
        Y = item;
    }
}
