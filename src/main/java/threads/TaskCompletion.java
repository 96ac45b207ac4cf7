/*
 * Exposes the base task completion's setResult and setException as complete and fail, so a caller
 * settles its task either way.
 */
package threads;

/** Completes its task once (Play services' TaskCompletionSource): complete with a result, fail with an exception. */
public class TaskCompletion extends tasks.TaskCompletion {

    public void complete(Object result) {
        setResult(result);
    }

    public void fail(Exception exception) {
        setException(exception);
    }
}
