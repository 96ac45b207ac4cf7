/*
 * It has a single method, so a lambda can implement it.
 */
package app.bridge;

import tasks.TaskResult;

/** Receives the result of a finished camera task. */
public interface CompletionCallback {

    void onTaskResult(TaskResult result);
}
