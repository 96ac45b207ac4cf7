// Stand-in for Play services' Tasks under a readable name: `completed` is forResult.
package tasks;

import taskapi.PendingTask;

public final class TaskUtils {

    public static PendingTask completed(Object result) {
        return new PendingTask(result, null);
    }
}
