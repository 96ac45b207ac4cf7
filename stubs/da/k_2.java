// Stand-in for Firebase's UiExecutor under its minified name: runs tasks on the main thread.
package da;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public enum k_2 implements Executor {
    INSTANCE;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        HANDLER.post(command);
    }
}
