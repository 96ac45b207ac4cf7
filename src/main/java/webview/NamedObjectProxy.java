/*
 * Holds a name and an ObjectApi in final fields that are set once at construction and not checked.
 */
package webview;

/** A JavaScript channel that Dart made: its name, and the API it reports through. */
public class NamedObjectProxy {
    public final String name;
    public final ObjectApi api;

    public NamedObjectProxy(String name, ObjectApi api) {
        this.name = name;
        this.api = api;
    }
}
