/*
 * Implementers write onComplete; the default t forwards the task to it.
 */
package tasks;

/** What follows a completed task: its next result (it is Google Play services' Continuation, v8.a_2). */
public interface TaskContinuation extends v8.a_2 {
    Object onComplete(TaskHandle task);

    @Override
    default Object t(v8.h_2 task) {
        return onComplete(task);
    }
}
