/*
 * Adapts MultiCallback to the scope's IWithTransaction hook: the constructor builds one
 * MultiCallback from kind, gesture listener and scope, and every accept reuses it.
 */
package callbacks;

import io.sentry.android.core.internal.gestures.f_2;
import io.sentry.o2_2;
import io.sentry.s0_2;
import io.sentry.x0_2;

import session.MultiCallback;

/**
 * Takes a scope's transaction on behalf of a gesture listener: MultiCallback's unbindIfMatches does
 * the work (the scope's transaction is cleared when it is the gesture's).
 */
public final class ScopeCallbacks implements o2_2.IWithTransaction {
    private final MultiCallback callback;

    public ScopeCallbacks(int kind, f_2 gestureListener, s0_2 scope) {
        callback = new MultiCallback(kind, gestureListener, scope);
    }

    @Override
    public void accept(x0_2 transaction) {
        // The transaction is handed on unchanged; the match test lives in MultiCallback.
        callback.unbindIfMatches(transaction);
    }
}
