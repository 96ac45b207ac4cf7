/*
 * Two null checks: checkStateNotNull throws a bare IllegalStateException, while checkNotNull
 * throws NullPointerException carrying the message; both return the value.
 */
package checks;

/** media3's Assertions: a value that must not be null; checkNotNull hands on to Require. */
public final class Checks {

    private Checks() {}

    public static Object checkStateNotNull(Object value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        return Require.notNull(value, message);
    }
}
