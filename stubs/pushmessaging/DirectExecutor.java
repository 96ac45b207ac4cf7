// Stand-in for Play services' direct executor under a readable name: it runs a task on the calling
// thread.
package pushmessaging;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
