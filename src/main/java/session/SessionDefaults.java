/*
 * Holds one constant, and the private constructor prevents instantiation.
 */
package session;

/** Session defaults: the index of the item a session starts at. */
public final class SessionDefaults {
    public static final int DEFAULT_INDEX = 0;

    private SessionDefaults() {}
}
