/*
 * An immutable holder of one name, stored without any check.
 */
package encoding;

/** The name of an encoding of event payloads, such as "proto". */
public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
