// Stand-in for Sentry Android's EnvelopeFileObserverIntegration: `m0` its start lock, `Z` whether it is
// closed, `b` (startOutboxSender) starts watching the outbox folder at the path (`observer`); with no
// network, the envelopes written there are not sent.
package io.sentry.android.core;

import android.os.FileObserver;
import java.io.File;

public class EnvelopeFileObserverIntegration {
    public final Object m0 = new Object();
    public volatile boolean Z;
    public volatile FileObserver observer;

    public void b(io.sentry.m0_2 hub, io.sentry.i4_2 options, String path) {
        observer = new FileObserver(new File(path), FileObserver.CLOSE_WRITE) {
            @Override
            public void onEvent(int event, String fileName) {
            }
        };
        observer.startWatching();
    }
}
