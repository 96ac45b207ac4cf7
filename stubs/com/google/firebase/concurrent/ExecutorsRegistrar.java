// Stand-in for Firebase's ExecutorsRegistrar with its minified members: the lazily made executors
// `a` (background), `b` (blocking) and `c` (lite), each a ScheduledExecutorService.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorsRegistrar {
    private static final int CPUS = Math.max(2, Runtime.getRuntime().availableProcessors());
    /**
     * All three pools in this stub share one size and priority, unlike Firebase, where the
     * blocking executor is unbounded and each kind has its own thread priority.
     */
    public static final Lazy a = new Lazy(() -> Executors.newScheduledThreadPool(CPUS, threads("Firebase Background")));
    public static final Lazy b = new Lazy(() -> Executors.newScheduledThreadPool(CPUS, threads("Firebase Blocking")));
    public static final Lazy c = new Lazy(() -> Executors.newScheduledThreadPool(CPUS, threads("Firebase Lite")));

    private static ThreadFactory threads(String prefix) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, prefix + " Thread #" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        };
    }
}
