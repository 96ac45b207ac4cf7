/*
 * Copies the parallel position and time arrays into two LongLists once, at construction. The times
 * must already be sorted, because getSeekPoints looks them up with MediaUtil.floorIndexOf.
 */
package extractor;

import collection.LongList;

import util.MediaUtil;

/** Seek map over a table of (time, position) points sorted by time. */
public final class IndexedSeekMap {
    public final LongList positions = new LongList();
    public final LongList timesUs = new LongList();
    public final long durationUs;

    public IndexedSeekMap(long durationUs, long[] positions, long[] timesUs) {
        this.durationUs = durationUs;
        // The loop runs over positions.length, so any extra times are ignored, and a shorter times
        // array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < positions.length; i++) {
            this.positions.add(positions[i]);
            this.timesUs.add(timesUs[i]);
        }
    }

    // Any point is a valid seek target, even when the duration is unknown.
    public boolean isSeekable() {
        // An empty table is not seekable, and getSeekPoints then gives time 0 at position 0.
        return timesUs.size > 0;
    }

    // The last point at or before timeUs, and the point after it when timeUs lies past it.
    public SeekResult getSeekPoints(long timeUs) {
        if (timesUs.size == 0) {
            SeekPoint start = new SeekPoint(0L, 0L);
            return new SeekResult(start, start);
        }
        int index = MediaUtil.floorIndexOf(timesUs, timeUs);
        SeekPoint first = new SeekPoint(timesUs.get(index), positions.get(index));
        // With times [0, 2,000,000, 4,000,000] and a target of 3,000,000, if the floor index is 1,
        // then 2,000,000 < 3,000,000 and the second point is entry 2; an exact match, or the last
        // entry, gives one point twice.
        if (first.timeUs >= timeUs || index + 1 == timesUs.size) {
            return new SeekResult(first, first);
        }
        int next = index + 1;
        return new SeekResult(first, new SeekPoint(timesUs.get(next), positions.get(next)));
    }
}
