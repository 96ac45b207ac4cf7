// Stand-in for the transport runtime's TransportContext under its minified name: a backend, a priority
// and extras.
package z6;

/**
 * This stub has no value equals or hashCode, unlike the runtime's TransportContext, which compares
 * by value.
 */
public class i_2 {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public i_2(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
