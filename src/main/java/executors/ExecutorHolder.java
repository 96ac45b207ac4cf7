/*
 * Returns Guava's shared direct executor on every call, so a slow callback delays whoever
 * submitted it.
 */
package executors;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** The executor shared by the camera callbacks: each task runs on the thread that hands it over. */
public final class ExecutorHolder {

    private ExecutorHolder() {}

    public static Executor executor() {
        return MoreExecutors.directExecutor();
    }
}
