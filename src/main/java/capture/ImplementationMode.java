/*
 * Holds just DEFAULT, the one non-null value getImplementationMode can give.
 */
package capture;

/** How a capture was carried out. */
public enum ImplementationMode {
    DEFAULT
}
