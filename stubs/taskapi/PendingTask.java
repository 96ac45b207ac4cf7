// Stand-in for Play services' Task under a readable name, a completed task (v8.o_2): a listener
// added to it runs on the given executor at once.
package taskapi;

import java.util.concurrent.Executor;

public class PendingTask extends v8.o_2 {

    public PendingTask(Object result, Exception exception) {
        super(result, exception);
    }

    public PendingTask addListener(Executor executor, v8.c_2 listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }
}
