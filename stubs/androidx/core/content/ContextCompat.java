// Stand-in for androidx.core's ContextCompat: receiver registration with export flags.
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ContextCompat {
    public static final int RECEIVER_NOT_EXPORTED = Context.RECEIVER_NOT_EXPORTED;

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Flags pass unchecked; ContextCompat requires exactly one export flag.
        return context.registerReceiver(receiver, filter, flags);
    }
}
