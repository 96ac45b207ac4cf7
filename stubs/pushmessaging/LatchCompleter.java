// Stand-in for Firebase Messaging's completion listener under a readable name: it counts its latch
// down when the task completes, however it ended.
package pushmessaging;

import java.util.concurrent.CountDownLatch;

public class LatchCompleter implements v8.c_2 {
    private final CountDownLatch latch;

    public LatchCompleter(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onComplete(v8.h_2 task) {
        latch.countDown();
    }
}
