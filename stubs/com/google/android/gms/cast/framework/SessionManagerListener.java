// Stand-in for the Cast framework's SessionManagerListener: the session events that the stand-in
// session manager (q7.h_2) sends.
package com.google.android.gms.cast.framework;

/**
 * Only two session callbacks are declared in this stub, unlike the Cast listener, which also has
 * the starting, resuming, suspending and failure events.
 */
public interface SessionManagerListener<T extends q7.g_2> {

    void onSessionStarted(T session, String sessionId);

    void onSessionEnded(T session, int error);
}
