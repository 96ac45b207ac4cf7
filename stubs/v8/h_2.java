// Stand-in for Google Play services' Task under its minified name; it is the project's tasks.TaskHandle
package v8;

public interface h_2 extends tasks.TaskHandle {
    /** Whether the task completed successfully (isSuccessful). */
    boolean h();

    /** The task's result (getResult). */
    Object e();

    /** The exception the task failed with, or null (getException). */
    Exception d();

    /** The task's result; throws the failure itself if it is of the given type (getResult(Class)). */
    <X extends Throwable> Object f(Class<X> exceptionType) throws X;

    /**
     * The task that the continuation makes of this task's result, run on the executor (onSuccessTask);
     * a failed task is handed on as it is. Tasks here are complete, so the executor must run it at once.
     */
    default h_2 l(java.util.concurrent.Executor executor, g_2 continuation) {
        if (!h()) {
            return this;
        }
        h_2[] next = new h_2[1];
        executor.execute(() -> next[0] = continuation.a(e()));
        if (next[0] == null) {
            throw new IllegalStateException("The continuation did not run at once");
        }
        return next[0];
    }
}
