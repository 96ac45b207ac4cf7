// Stand-in for Firebase Messaging's WakeLockHolder under its minified name: `a` the wake lock held while
// wakeful intents are handled; `b` completes a wakeful intent: it drops the intent's wakeful mark and
// releases the lock (completeWakefulIntent).
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.PowerManager;

public final class c0_2 {
    public static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    public static PowerManager.WakeLock a;

    public static synchronized void b(Intent intent) {
        if (intent != null && intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
            intent.removeExtra(EXTRA_WAKEFUL_INTENT);
            if (a != null && a.isHeld()) {
                a.release();
            }
        }
    }
}
