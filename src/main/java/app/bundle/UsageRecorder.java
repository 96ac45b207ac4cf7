/*
 * Listener event that, for a non-zero kind, adds one load's byte count and load time to
 * per-session totals in a MetricsListener. The totals are keyed by the session id the
 * SessionTracker gives the load's window, and the lookup holds the tracker's lock. Kind 0 only
 * casts the event and calls getClass. The telemetry constructor argument is not kept.
 */
package app.bundle;

import java.util.HashMap;

import common.MediaTimeline;

public final class UsageRecorder implements util.ListenerEvent {
    public final int kind;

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
                MetricsListener metrics = (MetricsListener) event;
                metrics.getClass();
                EventContext context = eventContext;
                source.PeriodId periodId = context.periodId;
                // Loads without a period id are skipped.
                if (periodId != null) {
                    SessionTracker tracker = metrics.sessionTracker;
                    MediaTimeline timeline = context.timeline;
                    String window;
                    synchronized (tracker) {
                        window = tracker.getOrAddSession(timeline.periodByUid(periodId.periodUid, tracker.period).windowIndex, periodId).id;
                    }
                    HashMap bytesBySession = metrics.bytesBySession;
                    Long storedBytes = (Long) bytesBySession.get(window);
                    HashMap loadTimeBySession = metrics.loadTimeBySession;
                    Long storedLoadTime = (Long) loadTimeBySession.get(window);
                    // A missing entry counts as 0, so the first load for a session stores its
                    // values as they are. Stored bytes of 1000 plus a load of 500 give 1500. Load
                    // time is widened from int to long before it is added.
                    bytesBySession.put(window, (storedBytes == null ? 0L : storedBytes.longValue()) + bytesLoaded);
                    loadTimeBySession.put(window, (storedLoadTime != null ? storedLoadTime.longValue() : 0L) + loadTime);
                }
                return;
            }
        }
    }
}
