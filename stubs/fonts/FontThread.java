// Stand-in for androidx's RequestExecutor.ProcessPriorityThread under a readable name: a named
// thread that runs at the given Android thread priority (android.os.Process).
package fonts;

import android.os.Process;

public class FontThread extends Thread {
    private final int priority;

    public FontThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        super.run();
    }
}
