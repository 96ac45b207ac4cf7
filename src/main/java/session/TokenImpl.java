/*
 * Holds a token's extras bundle as given, without copying it.
 */
package session;

import android.os.Bundle;

/** What a session token carries: its extras. */
public class TokenImpl {
    public final Bundle extras;

    public TokenImpl(Bundle extras) {
        this.extras = extras;
    }
}
