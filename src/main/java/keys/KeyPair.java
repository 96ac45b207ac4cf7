/*
 * Immutable pair of a key's physical and logical codes, both kept as long, with no check on either
 * value.
 */
package keys;

/** A key as the engine knows it: its physical (USB HID) and logical (Flutter) codes. */
public final class KeyPair {
    public final long physicalKey;
    public final long logicalKey;

    public KeyPair(long physicalKey, long logicalKey) {
        this.physicalKey = physicalKey;
        this.logicalKey = logicalKey;
    }
}
