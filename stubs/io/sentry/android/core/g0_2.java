// Stand-in for a minified Sentry Android holder of the app-start time in ms (`X`), 0 until known.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

public class g0_2 {
    public final AtomicLong X = new AtomicLong();
}
