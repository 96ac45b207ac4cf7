/*
 * Static wrapper over Guava's Preconditions.checkNotNull; the message object is turned into text
 * only when the check fails.
 */
package checks;

import com.google.common.base.Preconditions;

/** notNull gives the value, or throws NullPointerException with the message when it is null. */
public final class Require {

    private Require() {
    }

    public static Object notNull(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
