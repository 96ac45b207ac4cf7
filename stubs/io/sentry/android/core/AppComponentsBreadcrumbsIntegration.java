// Stand-in for Sentry Android's AppComponentsBreadcrumbsIntegration: `a` records a low-memory
// breadcrumb (its time and trim level) in `breadcrumbs`; nothing is sent.
package io.sentry.android.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppComponentsBreadcrumbsIntegration {
    public final List<long[]> breadcrumbs = new CopyOnWriteArrayList<>();

    public void a(long timestampMs, int level) {
        breadcrumbs.add(new long[] {timestampMs, level});
    }
}
