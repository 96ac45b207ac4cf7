// Stand-in for Play services' MessengerIpcClient under a readable name, one per process. No Play
// services run on this machine, so `send` keeps each request (what, data) in `sent` in order and
// completes its task at once.
package pushmessaging;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import taskapi.PendingTask;

public class MessengerClient {
    private static MessengerClient instance;
    public final List<Pair<Integer, Bundle>> sent = new CopyOnWriteArrayList<>();

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerClient();
        }
        return instance;
    }

    public PendingTask send(int what, Bundle data) {
        sent.add(Pair.create(what, new Bundle(data)));
        return new PendingTask(null, null);
    }
}
