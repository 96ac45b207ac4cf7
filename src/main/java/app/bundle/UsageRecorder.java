package app.bundle;

import java.util.HashMap;

import common.MediaTimeline;

public final class UsageRecorder implements util.ListenerEvent {
    public final int kind;

    /**
     * Only the context, loadTime and bytesLoaded are kept.
     */
    public UsageRecorder(EventContext eventContext, int loadTime, long bytesLoaded, long telemetry, int kind) {
        this.kind = kind;

        this.eventContext = eventContext;
        this.loadTime = loadTime;
        this.bytesLoaded = bytesLoaded;
    }

    public final EventContext eventContext;
    public final int loadTime;
    public final long bytesLoaded;

    @Override
    public final void invoke(Object event) {
        switch (kind) {
            case 0: {
                ((PlaybackListener) event).getClass();
                return;
            }
            default: {
                MetricsListener metrics = (MetricsListener) ((PlaybackListener) event);
                metrics.getClass();
                EventContext context = eventContext;
                source.PeriodId periodId = context.periodId;
                // Events without a period are ignored.
                if (periodId != null) {
                    SessionTracker tracker = metrics.sessionTracker;
                    MediaTimeline timeline = context.timeline;
                    String window;
                    synchronized (tracker) {
                        // The lookup runs under the tracker's lock and may add a new session.
                        window = tracker.getOrAddSession(timeline.periodByUid(periodId.periodUid, tracker.period).windowIndex, periodId).id;
                    }
                    HashMap candidates2 = metrics.bytesBySession;
                    Long y = (Long) candidates2.get(window);
                    HashMap candidates3 = metrics.loadTimeBySession;
                    Long data = (Long) candidates3.get(window);
                    // A session with no entry starts from 0, so 100 stored bytes plus 50 loaded
                    // gives 150. Load time adds up the same way.
                    candidates2.put(window, (y == null ? 0L : y.longValue()) + bytesLoaded);
                    candidates3.put(window, (data != null ? data.longValue() : 0L) + loadTime);
                }
                return;
            }
        }
    }
}
