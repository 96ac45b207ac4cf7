/*
 * Copies the period uids when constructed, so later changes to the caller's list do not reach the
 * timeline; periodByUid fills in a Period that the caller supplies and reuses.
 */
package common;

import java.util.ArrayList;
import java.util.List;

/** A timeline of windows of one period each, known by its uid. periodByUid fills a period from its uid. */
public class MediaTimeline {
    private final List<Object> periodUids;

    public MediaTimeline(List<Object> periodUids) {
        this.periodUids = new ArrayList<>(periodUids);
    }

    public Period periodByUid(Object uid, Period period) {
        // indexOf matches by equals and takes the first match, so with uids [a, b, a] the uid a
        // maps to window 0.
        int index = periodUids.indexOf(uid);
        // An unknown uid throws before the period is touched, so it keeps its old values.
        if (index < 0) {
            throw new IllegalArgumentException("No period " + uid + " in the timeline");
        }
        period.uid = uid;
        period.windowIndex = index;
        return period;
    }

    /** A period: its uid and the index of its window. */
    public static final class Period {
        public Object uid;
        public int windowIndex;
    }
}
