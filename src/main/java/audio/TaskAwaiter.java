/*
 * Static entry to sync.TaskAwaiter for a v8.h_2 task; its exceptions pass through unchanged, since
 * nothing is caught.
 */
package audio;

import java.util.concurrent.ExecutionException;

/** Waits for a task: its result, or ExecutionException with its failure; sync.TaskAwaiter does the waiting. */
public final class TaskAwaiter {

    private TaskAwaiter() {}

    public static Object await(v8.h_2 task) throws ExecutionException, InterruptedException {
        return sync.TaskAwaiter.await(task);
    }
}
