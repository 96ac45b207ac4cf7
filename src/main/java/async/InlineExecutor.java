/*
 * Holds one shared Executor with no threads of its own; the private constructor keeps the class
 * from being instantiated.
 */
package async;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** INSTANCE runs each task at once on the calling thread (Guava's directExecutor). */
public final class InlineExecutor {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();

    private InlineExecutor() {
    }
}
