// Stand-in for a minified Sentry Android hint that a sender waits on: `Z` the latch, `X` whether the
// event was retried, `Y` whether it was sent.
package io.sentry.android.core;

import java.util.concurrent.CountDownLatch;

public class c0_2 {
    public volatile CountDownLatch Z = new CountDownLatch(1);
    public volatile boolean X;
    public volatile boolean Y;
}
