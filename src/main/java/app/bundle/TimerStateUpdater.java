/*
 * Listener event that, for a non-zero kind, records a newly selected track format as pending on a
 * MetricsListener. The format is tagged with the session id of the window it plays in. That id
 * comes from the shared SessionTracker, which is locked while it looks up or adds a session, and
 * the track type decides which pending slot is set. Kind 0 only casts the event and calls
 * getClass.
 */
package app.bundle;

import camera.SharedCallback;

import common.MediaTimeline;

public final class TimerStateUpdater implements util.ListenerEvent {
    public final int kind;

    public TimerStateUpdater(EventContext eventContext, source.LoadData loadData, int kind) {
        this.kind = kind;

        this.eventContext = eventContext;
        this.loadData = loadData;
    }

    public final EventContext eventContext;
    public final source.LoadData loadData;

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
                // Events without a period id are ignored, since the session lookup needs one.
                if (context.periodId != null) {
                    source.LoadData data = loadData;
                    common.TrackFormat format = data.format;
                    format.getClass();
                    SessionTracker tracker = metrics.sessionTracker;
                    source.PeriodId periodId = context.periodId;
                    periodId.getClass();
                    MediaTimeline timeline = context.timeline;
                    String window;
                    synchronized (tracker) {
                        // The tracker's own period object is passed to periodByUid, so that lookup
                        // also runs under the tracker's lock.
                        window = tracker.getOrAddSession(timeline.periodByUid(periodId.periodUid, tracker.period).windowIndex, periodId).id;
                    }
                    int reason = data.selectionReason;
                    // The pending entry bundles the format, the selection reason and the session
                    // id.
                    SharedCallback pendingFormat = new SharedCallback(format, reason, window, 3);
                    // Track types 0 and 2 share the video slot, 1 is audio and 3 is text. Any
                    // other type is dropped.
                    switch (data.trackType) {
                        case 0:
                        case 2: {
                            metrics.pendingVideoFormat = pendingFormat;
                            return;
                        }
                        case 1: {
                            metrics.pendingAudioFormat = pendingFormat;
                            return;
                        }
                        case 3: {
                            metrics.pendingTextFormat = pendingFormat;
                            return;
                        }
                        default: {
                            return;
                        }
                    }
                }
                return;
            }
        }
    }
}
