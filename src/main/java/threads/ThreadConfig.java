/*
 * Holds a thread priority and a StrictMode thread policy in final fields that the constructor sets
 * once and nothing here checks.
 */
package threads;

import android.os.StrictMode;

/** How a thread runs its work: its priority, and the StrictMode policy (null to keep the thread's). */
public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
