/*
 * Bundles a name, a type string and any value into fields fixed at construction.
 */
package app.media2;

public final class NamedValue {

    public final String name;
    public final String type;
    public final Object value;

    public NamedValue(String name, String type,Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
