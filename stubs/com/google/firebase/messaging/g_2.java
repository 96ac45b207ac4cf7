// Stand-in for Firebase Messaging's EnhancedIntentService under its minified name: it counts the
// intents it is handling; `a` finishes one, and when none is left the service stops. `handleIntent`
// handles one (kept in `handled`). `X` is a constant the code only reads.
package com.google.firebase.messaging;

import android.content.Intent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class g_2 {
    public static int X = 0;
    public int runningTasks;
    public boolean stopped;
    public final List<Intent> handled = new CopyOnWriteArrayList<>();

    public void handleIntent(Intent intent) {
        handled.add(intent);
    }

    public synchronized void a(Intent intent) {
        // Only a flag is set in this stub, unlike the Firebase service, which also completes the
        // intent's wake lock and stops itself with its last start id.
        if (--runningTasks <= 0) {
            runningTasks = 0;
            stopped = true;
        }
    }
}
