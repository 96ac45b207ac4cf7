/*
 * A PendingTask is awaited until it completes. Any other task is read at once: if h() is false,
 * d() is thrown wrapped in ExecutionException; otherwise e() is returned.
 */
package sync;

import java.util.concurrent.ExecutionException;

import tasks.PendingTask;

/** Waits for a task: its result, or ExecutionException with its failure. */
public final class TaskAwaiter {

    private TaskAwaiter() {}

    public static Object await(v8.h_2 task) throws ExecutionException, InterruptedException {
        if (task instanceof PendingTask) {
            return ((PendingTask) task).await();
        }
        if (!task.h()) {
            throw new ExecutionException(task.d());
        }
        return task.e();
    }
}
