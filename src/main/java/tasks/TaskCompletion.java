/*
 * Owns one PendingTask and completes it. Setting a result or exception a second time throws
 * IllegalStateException instead of being ignored. d forwards to setResult, so it follows the same
 * rule.
 */
package tasks;

/** Completes its task once, with a result or an exception (Play services' TaskCompletionSource; it is v8.i_2). */
public class TaskCompletion extends v8.i_2 {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!task.complete(null, exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    @Override
    public void d(Object result) {
        setResult(result);
    }

    @Override
    public PendingTask getTask() {
        return task;
    }
}
