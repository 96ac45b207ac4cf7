/*
 * Holds a timeline and a period id in final fields that the constructor sets once; nothing checks
 * either for null.
 */
package app.bundle;

import common.MediaTimeline;

import source.PeriodId;

/** When and where an analytics event happened: the timeline and, if any, the period; it is a b_2. */
public class EventContext extends b_2 {
    public final MediaTimeline timeline;
    public final PeriodId periodId;

    public EventContext(MediaTimeline timeline, PeriodId periodId) {
        this.timeline = timeline;
        this.periodId = periodId;
    }
}
